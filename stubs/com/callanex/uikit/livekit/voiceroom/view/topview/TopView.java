/*
 * Stand-in for the live-stream UI kit: TopView, the top bar of a voice room (an empty frame here).
 * Only what the kit's view bindings need: a FrameLayout that a LayoutInflater can create.
 */
package com.callanex.uikit.livekit.voiceroom.view.topview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopView extends FrameLayout {

    public TopView(@NonNull Context context) {
        super(context);
    }

    public TopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
