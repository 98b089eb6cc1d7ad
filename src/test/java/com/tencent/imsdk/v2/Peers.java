package com.tencent.imsdk.v2;

/**
 * Test code only: the other side of a chat. Nothing else sends to the IM stand-in, so a test hands in what a
 * chat partner (customer service, a counsellor) would send to the logged-in user.
 */
public final class Peers {
    private Peers() {
    }

    public static void send(String from, String text) {
        if (V2TIMManager.getInstance().receiveC2CTextMessage(from, text) == null) {
            throw new IllegalStateException("nobody is logged in to IM");
        }
    }
}
