package com.oblevia.common.bean;

/**
 * IM离线推送的扩展字段，parsed with Gson from a message ext string: the sender's IM user id and avatar.
 */
public class TIMPushMessageExtBean {
    private Entity entity;

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public static class Entity {
        private String faceUrl;
        private String sender;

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
}
