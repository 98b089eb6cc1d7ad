package com.tencent.qcloud.tim.push;

import com.tencent.imsdk.v2.Peers;

import java.util.List;

/**
 * Test code only: plays the push channel. A chat message from a sender reaches the IM stand-in and its push the
 * app's push listener; a tap on a system push notification reaches the listener with the push's ext.
 */
public final class Pushes {
    private Pushes() {
    }

    /** The ext a chat message's push carries: action 1 opens the one-to-one chat (chatType 1) with the sender. */
    public static String chatExt(String sender, int chatType) {
        return "{\"entity\":{\"action\":1,\"chatType\":" + chatType + ",\"sender\":\"" + sender + "\",\"faceUrl\":\"\"}}";
    }

    public static void message(String sender, String title, String text) {
        Peers.send(sender, text);
        listener().onRecvPushMessage(new TIMPushMessage(title, text, chatExt(sender, 1)));
    }

    public static void click(String ext) {
        listener().onNotificationClicked(ext);
    }

    /** Each test's Application adds a listener and the JVM keeps the earlier ones: the running one is the last. */
    private static TIMPushListener listener() {
        List<TIMPushListener> all = TIMPushManager.getInstance().listeners;
        return all.get(all.size() - 1);
    }
}
