/*
 * Stand-in for the live-stream UI kit: LiveListView, the kit's own list of live rooms (the app
 * lists rooms itself: an empty frame). Only what the kit's view bindings need: a FrameLayout that
 * a LayoutInflater can create.
 */
package com.callanex.uikit.livekit.features.livelist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveListView extends FrameLayout {

    public LiveListView(@NonNull Context context) {
        super(context);
    }

    public LiveListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
