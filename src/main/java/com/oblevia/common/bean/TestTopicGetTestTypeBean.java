/*
 * Carries a parsed reply whose data is a list of labels, each pairing a display name with an int
 * id. Unlike the other envelopes here, data is a JSON array rather than an object.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST common/get_test_type: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class TestTopicGetTestTypeBean {
    private int code;
    /**
     * Null if the key is absent; an empty JSON array gives an empty list with no labels.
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

    public static class Datum {
        private String labelName;
        private int labelId;

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }
    }
}
