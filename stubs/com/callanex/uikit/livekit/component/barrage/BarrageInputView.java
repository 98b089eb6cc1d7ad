/*
 * Stand-in for the live-stream UI kit: BarrageInputView, the barrage (bullet comment) input button
 * (no barrage service here: an empty frame). Only what the kit's view bindings need: a FrameLayout
 * that a LayoutInflater can create.
 */
package com.callanex.uikit.livekit.component.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BarrageInputView extends FrameLayout {

    public BarrageInputView(@NonNull Context context) {
        super(context);
    }

    public BarrageInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BarrageInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
