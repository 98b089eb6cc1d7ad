// Stand-in for NetEase QuickLogin: login-screen listener; by default a login without privacy consent is not handled.
package com.netease.nis.quicklogin.listener;

import android.widget.Button;
import android.widget.TextView;

public interface LoginListener {
    default boolean onDisagreePrivacy(TextView privacyTv, Button btnLogin) {
        return false;
    }
}
