/*
 * Stand-in for the live-stream UI kit: BarrageStreamView, the scrolling barrage list of a room (no
 * barrage service here: an empty frame). Only what the kit's view bindings need: a FrameLayout
 * that a LayoutInflater can create.
 */
package com.callanex.uikit.livekit.component.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BarrageStreamView extends FrameLayout {

    public BarrageStreamView(@NonNull Context context) {
        super(context);
    }

    public BarrageStreamView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BarrageStreamView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
