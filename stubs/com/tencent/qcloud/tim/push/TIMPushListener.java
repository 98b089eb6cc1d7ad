// Stand-in for TIMPush: push event listener (no push channel exists here: only test code, playing one, calls it).
package com.tencent.qcloud.tim.push;

public class TIMPushListener {
    public void onRecvPushMessage(TIMPushMessage message) {
    }

    public void onRevokePushMessage(String messageID) {
    }

    public void onNotificationClicked(String ext) {
    }
}
