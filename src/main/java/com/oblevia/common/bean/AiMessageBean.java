/*
 * Holds the reply to one AI message as a single Data object: the answer text plus the conversation
 * and message ids it belongs to.
 */
package com.oblevia.common.bean;

/**
 * Response of POST ai/message: the envelope {code, msg, data}; field names are the JSON keys.
 */
public class AiMessageBean {
    private int code;
    /**
     * A single object, unlike the list in AiGetConvDetailBean; null when absent.
     */
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so it is created without an enclosing AiMessageBean instance.
     */
    public static class Data {
        private String answer;
        /**
         * Has the same name and String type as the convId of AiListConvBean.Datum.
         */
        private String convId;
        /**
         * Kept as an unparsed String, the same key that AiGetConvDetailBean.Datum holds for stored
         * messages.
         */
        private String goodsInfo;
        private String msgId;
        private String relatedQuestion;
        /**
         * 0 when unset.
         */
        private int status;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getConvId() {
            return convId;
        }

        public void setConvId(String convId) {
            this.convId = convId;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
