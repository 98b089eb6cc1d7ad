/*
 * Carries a parsed reply whose data holds a single number, resultId, next to the envelope's code
 * and msg. The class only stores these values and checks none of them.
 */
package com.oblevia.common.bean;

/**
 * Response of POST test_topic/create_test_result: the envelope {code, msg, data}; field names are
 * the JSON keys.
 */
public class TestTopicCreateS70TestResultBean {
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
         * Stays 0 when the reply has no resultId key, so this bean cannot tell a missing id from a
         * real id of 0.
         */
        private int resultId;

        public int getResultId() {
            return resultId;
        }

        public void setResultId(int resultId) {
            this.resultId = resultId;
        }
    }
}
