/*
 * Stand-in for the live-stream UI kit: NetworkInfoView, the network quality badge of a room (no
 * network stats here: an empty frame). Only what the kit's view bindings need: a FrameLayout that
 * a LayoutInflater can create.
 */
package com.callanex.uikit.livekit.component.networkInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NetworkInfoView extends FrameLayout {

    public NetworkInfoView(@NonNull Context context) {
        super(context);
    }

    public NetworkInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NetworkInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
