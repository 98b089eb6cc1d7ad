package com.oblevia.common.eventbusbean;

/**
 * eventbus
 * 发送IM消息通知：title and content are the notification texts, sender the IM user id of the
 * sender and faceUrl the sender's avatar.
 */
public class BaseApplicationSendMessageBean {
    private String title;
    private String content;
    private String faceUrl;
    private String sender;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }
}
