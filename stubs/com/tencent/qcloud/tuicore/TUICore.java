// Stand-in for TUICore: opens the TUIKit pages the app asks for by name (only the C2C chat page here).
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

public class TUICore {
    private static final String TAG = "TUICore";

    private TUICore() {
    }

    public static void startActivity(String activityName, Bundle param) {
        Class<?> page = "TUIC2CChatActivity".equals(activityName) ? TUIC2CChatActivity.class : null;
        Context context = context();
        if (page == null || context == null) {
            Log.e(TAG, "startActivity: no page " + activityName + " or no context");
            return;
        }
        Intent intent = new Intent(context, page);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The running application (the real TUICore gets it at start-up), else the context TUILogin was given. */
    private static Context context() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return app;
            }
        } catch (Exception ignored) {
            // not on Android
        }
        return TUILogin.appContext;
    }
}
