/*
 * Stand-in for the live-stream UI kit: CircleIndicator, the page dots of the stream dashboard
 * (draws nothing here). Only what the kit's view bindings need: a View that a LayoutInflater can
 * create.
 */
package com.callanex.uikit.livekit.component.dashboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleIndicator extends View {

    public CircleIndicator(@NonNull Context context) {
        super(context);
    }

    public CircleIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
