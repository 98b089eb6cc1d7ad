// Stand-in for TIMPush: result callback of registerPush.
package com.tencent.qcloud.tim.push;

public class TIMPushCallback {
    public void onSuccess(Object data) {
    }

    public void onError(int errCode, String errMsg, Object data) {
    }
}
