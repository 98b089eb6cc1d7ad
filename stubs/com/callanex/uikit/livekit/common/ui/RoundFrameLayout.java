/*
 * Stand-in for the live-stream UI kit: RoundFrameLayout, a frame that holds video views (the kit
 * rounds its corners; here it is a plain frame). Only what the kit's view bindings need: a
 * FrameLayout that a LayoutInflater can create.
 */
package com.callanex.uikit.livekit.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundFrameLayout extends FrameLayout {

    public RoundFrameLayout(@NonNull Context context) {
        super(context);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
