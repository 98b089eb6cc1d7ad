// Stand-in for NetEase QuickLogin's login screen. It is never opened here: onePass cannot get a carrier
// number on this machine, so it reports an error instead.
package com.netease.nis.quicklogin.ui;

import android.app.Activity;

public class YDQuickLoginActivity extends Activity {
}
