/*
 * Holds one page of conversation history, with data wrapping the page number and the records on
 * that page.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST ai/page_history_conv: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class AiPageHistoryConvBean {
    private int code;
    /**
     * Null when absent, so check it before reading the page.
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

    public static class Data {
        /**
         * 0 when unset.
         */
        private int currentPage;
        /**
         * Null, not empty, when the key is absent.
         */
        private List<Record> records;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }
    }

    /**
     * Static and declared beside Data rather than inside it, so both are created without an
     * enclosing instance. It carries a subset of AiGetConvDetailBean.Datum: it has no msgId,
     * isLike, status, goodsInfo or relatedQuestion.
     */
    public static class Record {
        private String content;
        private String convId;
        private String createTime;
        /**
         * id is an int while convId is a String.
         */
        private int id;
        /**
         * The same int key as senderType in AiGetConvDetailBean.Datum; 0 when unset.
         */
        private int senderType;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getConvId() {
            return convId;
        }

        public void setConvId(String convId) {
            this.convId = convId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSenderType() {
            return senderType;
        }

        public void setSenderType(int senderType) {
            this.senderType = senderType;
        }
    }
}
