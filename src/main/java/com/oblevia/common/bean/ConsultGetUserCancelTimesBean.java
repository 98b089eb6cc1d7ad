/*
 * Holds the cancel times reply: the envelope wraps a Data object whose only field is the int
 * popup.
 */
package com.oblevia.common.bean;

/**
 * Response of POST consult/get_user_cancel_times: the envelope {code, msg, data}; field names are
 * the JSON keys.
 */
public class ConsultGetUserCancelTimesBean {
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
         * An int rather than a boolean; a missing key and an explicit 0 both read as 0, so this
         * class cannot tell them apart.
         */
        private int popup;

        public int getPopup() {
            return popup;
        }

        public void setPopup(int popup) {
            this.popup = popup;
        }
    }
}
