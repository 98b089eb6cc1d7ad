/*
 * Stand-in for the live-stream UI kit: LiveInfoView, the room info badge (host name) of a room;
 * VideoLiveAudienceActivity puts the stream title in it. Only what the kit's view bindings need: a
 * FrameLayout that a LayoutInflater can create.
 */
package com.callanex.uikit.livekit.component.roominfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveInfoView extends FrameLayout {

    public LiveInfoView(@NonNull Context context) {
        super(context);
    }

    public LiveInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
