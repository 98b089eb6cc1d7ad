/*
 * Holds the message list of one AI conversation, with the envelope carrying one Datum entry per
 * message.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST ai/getConvDetail: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class AiGetConvDetailBean {
    /**
     * Left at 0 when the response sets no code.
     */
    private int code;
    /**
     * Null, not an empty list, when the key is absent, so check it before iterating.
     */
    private List<Datum> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so a Datum can be created with no enclosing AiGetConvDetailBean instance.
     */
    public static class Datum {
        private String content;
        private String createTime;
        /**
         * Kept as an unparsed String rather than as a typed object.
         */
        private String goodsInfo;
        private int id;
        /**
         * An int rather than a boolean; 0 when unset.
         */
        private int isLike;
        /**
         * msgId is a String while id is an int, and they are separate keys.
         */
        private String msgId;
        private String relatedQuestion;
        private int senderType;
        private int status;
        /**
         * False unless set. The field keeps its is prefix, so a field-name mapper reads the key
         * isShowTwinkleAnimation, while the accessors are named for a property called
         * showTwinkleAnimation.
         */
        private boolean isShowTwinkleAnimation;
        /**
         * Each message also carries its own conversation id, the same String key that
         * AiListConvBean.Datum uses.
         */
        private String convId;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getRelatedQuestion() {
            return relatedQuestion;
        }

        public void setRelatedQuestion(String relatedQuestion) {
            this.relatedQuestion = relatedQuestion;
        }

        public int getSenderType() {
            return senderType;
        }

        public void setSenderType(int senderType) {
            this.senderType = senderType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isShowTwinkleAnimation() {
            return isShowTwinkleAnimation;
        }

        public void setShowTwinkleAnimation(boolean showTwinkleAnimation) {
            this.isShowTwinkleAnimation = showTwinkleAnimation;
        }

        public String getConvId() {
            return convId;
        }

        public void setConvId(String convId) {
            this.convId = convId;
        }
    }
}
