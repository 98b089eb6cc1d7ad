package com.oblevia.common.bean;

/**
 * IM推送的扩展字段，parsed with Gson from a notification ext string: entity.action 1 opens a chat
 * (chatType 1 = one-to-one, with sender as the IM user id), 2 opens the app.
 */
public class TIMMessageBean {
    private Entity entity;

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public static class Entity {
        private int action;
        private int chatType;
        private String sender;

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public int getChatType() {
            return chatType;
        }

        public void setChatType(int chatType) {
            this.chatType = chatType;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }
    }
}
