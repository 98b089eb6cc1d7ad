/*
 * Stand-in for the live-stream UI kit: AudiencePlayingRootView, the root frame of the audience
 * playing area. Only what the kit's view bindings need: a FrameLayout that a LayoutInflater can
 * create.
 */
package com.callanex.uikit.livekit.features.audiencecontainer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AudiencePlayingRootView extends FrameLayout {

    public AudiencePlayingRootView(@NonNull Context context) {
        super(context);
    }

    public AudiencePlayingRootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AudiencePlayingRootView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
