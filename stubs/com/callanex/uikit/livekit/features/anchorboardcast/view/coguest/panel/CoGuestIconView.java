/*
 * Stand-in for the live-stream UI kit: CoGuestIconView, the host's co-guest icon (no co-guests
 * here: an empty frame). Only what the kit's view bindings need: a FrameLayout that a
 * LayoutInflater can create.
 */
package com.callanex.uikit.livekit.features.anchorboardcast.view.coguest.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CoGuestIconView extends FrameLayout {

    public CoGuestIconView(@NonNull Context context) {
        super(context);
    }

    public CoGuestIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CoGuestIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
