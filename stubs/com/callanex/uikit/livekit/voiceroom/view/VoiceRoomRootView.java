/*
 * Stand-in for the live-stream UI kit: VoiceRoomRootView, the root of a voice room (no voice rooms
 * here: an empty frame). Only what the kit's view bindings need: a FrameLayout that a
 * LayoutInflater can create.
 */
package com.callanex.uikit.livekit.voiceroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VoiceRoomRootView extends FrameLayout {

    public VoiceRoomRootView(@NonNull Context context) {
        super(context);
    }

    public VoiceRoomRootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceRoomRootView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
