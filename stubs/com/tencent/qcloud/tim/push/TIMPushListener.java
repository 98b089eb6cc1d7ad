// Stand-in for TIMPush: push event listener (no push channel exists here, so no event comes).
package com.tencent.qcloud.tim.push;

public class TIMPushListener {
    public void onRecvPushMessage(TIMPushMessage message) {
    }

    public void onRevokePushMessage(String messageID) {
    }

    public void onNotificationClicked(String ext) {
    }
}
