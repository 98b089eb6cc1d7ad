/*
 * Stand-in for the live-stream UI kit: GiftButton, the gift button of the audience view (no gifts
 * here: an empty frame). Only what the kit's view bindings need: a FrameLayout that a
 * LayoutInflater can create.
 */
package com.callanex.uikit.livekit.component.giftaccess;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GiftButton extends FrameLayout {

    public GiftButton(@NonNull Context context) {
        super(context);
    }

    public GiftButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
