// Stand-in for the Tencent IM SDK: a one-to-one text message sent in this run.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String userID;
    private final long timestamp;
    private final V2TIMTextElem textElem;

    V2TIMMessage(String userID, String text, long timestamp) {
        this.userID = userID;
        this.textElem = new V2TIMTextElem(text);
        this.timestamp = timestamp;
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
