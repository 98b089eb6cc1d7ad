/*
 * Stand-in for the live-stream UI kit: AnchorPreviewFunctionView, the function bar of the voice
 * room host preview (an empty frame here). Only what the kit's view bindings need: a FrameLayout
 * that a LayoutInflater can create.
 */
package com.callanex.uikit.livekit.voiceroom.view.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnchorPreviewFunctionView extends FrameLayout {

    public AnchorPreviewFunctionView(@NonNull Context context) {
        super(context);
    }

    public AnchorPreviewFunctionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnchorPreviewFunctionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
