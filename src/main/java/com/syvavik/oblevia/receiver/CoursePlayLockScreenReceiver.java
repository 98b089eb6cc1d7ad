package com.syvavik.oblevia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered at runtime by VideoPlayFloatingWindowService for SCREEN_OFF. When the screen goes
 * off while a course video plays in the floating window, the service is told to pause it; the
 * service ignores this once the user has controlled playback from the lock screen.
 */
public class CoursePlayLockScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            EventBus.getDefault().post("VideoPlayFloatingWindowService_plvMediaPlayer_pause");
        }
    }
}
