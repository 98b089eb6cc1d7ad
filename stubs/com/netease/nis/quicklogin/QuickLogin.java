// Stand-in for NetEase QuickLogin (carrier one-tap login). This machine has no SIM or carrier network, so
// prefetchMobileNumber and onePass report errors and the app falls back to its SMS login.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    /** Reported by onePass when no number was fetched. */
    public static final int ERR_NO_NUMBER = -1;

    private static final QuickLogin INSTANCE = new QuickLogin();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile String businessId;
    private volatile UnifyUiConfig unifyUiConfig;
    private volatile boolean privacyState;

    private QuickLogin() {
    }

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String businessId) {
        this.businessId = businessId;
    }

    /**
     * The carrier of the SIM, from its MCC-MNC: 1 China Telecom, 2 China Mobile, 3 China Unicom,
     * 0 none or another carrier.
     */
    public int checkNetWork(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) {
            return 0;
        }
        switch (op) {
            case "46003": case "46005": case "46011": case "46012":
                return 1;
            case "46000": case "46002": case "46004": case "46007": case "46008": case "46013":
                return 2;
            case "46001": case "46006": case "46009": case "46010":
                return 3;
            default:
                return 0;
        }
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String msg = TextUtils.isEmpty(businessId) ? "QuickLogin is not initialised"
                : "no carrier number on this device (stand-in)";
        mainHandler.post(() -> listener.onGetMobileNumberError("", msg));
    }

    public void onePass(QuickLoginTokenListener listener) {
        mainHandler.post(() -> listener.onGetTokenError("", ERR_NO_NUMBER, "no carrier number on this device (stand-in)"));
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        unifyUiConfig = config;
    }

    public void setPrivacyState(boolean agreed) {
        privacyState = agreed;
    }

    public boolean getPrivacyState() {
        return privacyState;
    }

    /** Closes the login screen; it is never open here (see YDQuickLoginActivity). */
    public void quitActivity() {
    }
}
