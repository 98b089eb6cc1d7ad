/*
 * Stand-in for the live-stream UI kit: BottomMenuView, the bottom menu of a voice room (an empty
 * frame here). Only what the kit's view bindings need: a FrameLayout that a LayoutInflater can
 * create.
 */
package com.callanex.uikit.livekit.voiceroom.view.bottommenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomMenuView extends FrameLayout {

    public BottomMenuView(@NonNull Context context) {
        super(context);
    }

    public BottomMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
