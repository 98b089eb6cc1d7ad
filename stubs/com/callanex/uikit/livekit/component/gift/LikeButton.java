/*
 * Stand-in for the live-stream UI kit: LikeButton, the like button of the audience view (no like
 * service here: an empty frame). Only what the kit's view bindings need: a FrameLayout that a
 * LayoutInflater can create.
 */
package com.callanex.uikit.livekit.component.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LikeButton extends FrameLayout {

    public LikeButton(@NonNull Context context) {
        super(context);
    }

    public LikeButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
