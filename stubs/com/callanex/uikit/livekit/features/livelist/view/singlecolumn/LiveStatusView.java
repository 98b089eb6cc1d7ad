/*
 * Stand-in for the live-stream UI kit: LiveStatusView, the live-status badge of a live list item
 * (an empty frame here). Only what the kit's view bindings need: a FrameLayout that a
 * LayoutInflater can create.
 */
package com.callanex.uikit.livekit.features.livelist.view.singlecolumn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveStatusView extends FrameLayout {

    public LiveStatusView(@NonNull Context context) {
        super(context);
    }

    public LiveStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
