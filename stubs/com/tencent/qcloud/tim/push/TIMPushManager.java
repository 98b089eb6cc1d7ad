// Stand-in for TIMPush: keeps the app's push listeners; registration fails because this machine has
// no push channel (vendor or Tencent), so the app takes its in-app notification path.
package com.tencent.qcloud.tim.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMPushManager {
    /** Reported by registerPush: no push channel can be reached. */
    public static final int ERR_NO_PUSH_CHANNEL = -1;

    private static final TIMPushManager INSTANCE = new TIMPushManager();

    /** In registration order; test code in this package delivers pushes to them, as a push channel would. */
    final List<TIMPushListener> listeners = new CopyOnWriteArrayList<>();

    private TIMPushManager() {
    }

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    public void addPushListener(TIMPushListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onError(ERR_NO_PUSH_CHANNEL, "no push channel on this device (stand-in)", null));
        }
    }
}
