// Stand-in for TIMPush: a received push message (title, description, ext JSON).
package com.tencent.qcloud.tim.push;

public class TIMPushMessage {
    private final String title;
    private final String desc;
    private final String ext;

    TIMPushMessage(String title, String desc, String ext) {
        this.title = title;
        this.desc = desc;
        this.ext = ext;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getExt() {
        return ext;
    }
}
