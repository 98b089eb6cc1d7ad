package com.oblevia.common.eventbusbean;

/**
 * eventbus
 * 清除IM通知：id is the key (the IM user id) under which the notification id was stored in
 * ConstantsUtils.IM_MESSAGE_NOTIFICATION_ID_MAP.
 */
public class BaseApplicationClearIMNotification {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
