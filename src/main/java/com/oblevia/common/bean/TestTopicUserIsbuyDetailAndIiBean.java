/*
 * Carries a parsed reply whose data holds two values, isBuyDetail and isBuyIvi. Both are ints
 * rather than booleans, so whatever number the server sends, not just 0 and 1, is stored as it is.
 */
package com.oblevia.common.bean;

/**
 * Response of POST test_topic/user_isbuy_detail_and_ivi: the envelope {code, msg, data}; field
 * names are the JSON keys.
 */
public class TestTopicUserIsbuyDetailAndIiBean {
    private int code;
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
         * A missing key leaves 0, which looks the same as an explicit 0 from the server.
         */
        private int isBuyDetail;
        private int isBuyIvi;

        public int getIsBuyDetail() {
            return isBuyDetail;
        }

        public void setIsBuyDetail(int isBuyDetail) {
            this.isBuyDetail = isBuyDetail;
        }

        public int getIsBuyIvi() {
            return isBuyIvi;
        }

        public void setIsBuyIvi(int isBuyIvi) {
            this.isBuyIvi = isBuyIvi;
        }
    }
}
