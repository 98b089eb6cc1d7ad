/*
 * Stand-in for the live-stream UI kit: VideoLiveKit, the kit's entry point. The real kit joins a
 * room on its streaming service; here joining a room opens VideoLiveAudienceActivity for the
 * room id, which shows the room from the live detail the app stored before joining.
 */
package com.callanex.uikit.livekit.livestream;

import android.app.Application;
import android.content.Intent;

public class VideoLiveKit {
    private final Application application;

    private VideoLiveKit(Application application) {
        this.application = application;
    }

    /**
     * Each call gives a kit bound to the given application; it holds no other state.
     */
    public static VideoLiveKit createInstance(Application application) {
        return new VideoLiveKit(application);
    }

    /**
     * Opens the audience room for roomId. The application context has no task of its own, so the
     * activity starts in a new task.
     */
    public void joinLive(String roomId) {
        Intent intent = new Intent(application, VideoLiveAudienceActivity.class);
        intent.putExtra(VideoLiveAudienceActivity.EXTRA_ROOM_ID, roomId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }
}
