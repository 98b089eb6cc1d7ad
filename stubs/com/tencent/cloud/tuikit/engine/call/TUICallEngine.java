// Stand-in for TUICallEngine: no call can be placed here; a call that came in (CallManager.onCallReceived) is hung up.
package com.tencent.cloud.tuikit.engine.call;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallkit.manager.CallManager;

public class TUICallEngine {
    private static volatile TUICallEngine instance;

    private TUICallEngine() {
    }

    public static TUICallEngine createInstance(Context context) {
        if (instance == null) {
            synchronized (TUICallEngine.class) {
                if (instance == null) {
                    instance = new TUICallEngine();
                }
            }
        }
        return instance;
    }

    /** Ends the current call; with no call in progress there is nothing to end. */
    public void hangup(TUICommonDefine.Callback callback) {
        CallManager.Companion.getInstance().onCallEnd();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }
}
