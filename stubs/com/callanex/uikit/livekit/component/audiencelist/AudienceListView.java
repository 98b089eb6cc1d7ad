/*
 * Stand-in for the live-stream UI kit: AudienceListView, the strip of audience avatars in a room
 * (no audience data here: an empty frame). Only what the kit's view bindings need: a FrameLayout
 * that a LayoutInflater can create.
 */
package com.callanex.uikit.livekit.component.audiencelist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AudienceListView extends FrameLayout {

    public AudienceListView(@NonNull Context context) {
        super(context);
    }

    public AudienceListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AudienceListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
