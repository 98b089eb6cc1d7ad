/*
 * Stand-in for the live-stream UI kit: SeatGridView, the seat grid of a voice room (an empty frame
 * here). Only what the kit's view bindings need: a FrameLayout that a LayoutInflater can create.
 */
package com.callanex.uikit.livekit.voiceroomcore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SeatGridView extends FrameLayout {

    public SeatGridView(@NonNull Context context) {
        super(context);
    }

    public SeatGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
