/*
 * Stand-in for the live-stream UI kit: LiveCoreView, the core live video view (the renderer;
 * nothing is streamed here, so it draws nothing). Only what the kit's view bindings need: a View
 * that a LayoutInflater can create.
 */
package com.callanex.uikit.livekit.livestreamcore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveCoreView extends View {

    public LiveCoreView(@NonNull Context context) {
        super(context);
    }

    public LiveCoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveCoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
