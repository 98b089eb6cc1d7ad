// Stand-in for the Tencent IM SDK: a one-to-one text message sent or received in this run.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String userID;
    private final long timestamp;
    private final V2TIMTextElem textElem;
    private final boolean self;

    V2TIMMessage(String userID, String text, long timestamp, boolean self) {
        this.userID = userID;
        this.textElem = new V2TIMTextElem(text);
        this.timestamp = timestamp;
        this.self = self;
    }

    /** True for a message the logged-in user sent, false for one received from the partner. */
    public boolean isSelf() {
        return self;
    }

    /** The chat partner. */
    public String getUserID() {
        return userID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
