/*
 * Stand-in for the live-stream UI kit: GiftPlayView, the gift animation layer of a room (no gifts
 * here: an empty frame). Only what the kit's view bindings need: a FrameLayout that a
 * LayoutInflater can create.
 */
package com.callanex.uikit.livekit.component.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GiftPlayView extends FrameLayout {

    public GiftPlayView(@NonNull Context context) {
        super(context);
    }

    public GiftPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
