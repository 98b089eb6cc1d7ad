/*
 * Stand-in for the live-stream UI kit: CoGuestRequestFloatView, the audience's waiting-for-co-
 * guest badge (no co-guests here: an empty frame). Only what the kit's view bindings need: a
 * FrameLayout that a LayoutInflater can create.
 */
package com.callanex.uikit.livekit.features.audiencecontainer.view.coguest.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CoGuestRequestFloatView extends FrameLayout {

    public CoGuestRequestFloatView(@NonNull Context context) {
        super(context);
    }

    public CoGuestRequestFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CoGuestRequestFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
