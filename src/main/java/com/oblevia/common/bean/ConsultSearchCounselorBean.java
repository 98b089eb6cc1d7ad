package com.oblevia.common.bean;

/**
 * Response of POST consult/search_counselor: the envelope {code, msg, data}; field names are the
 * JSON keys.
 */
public class ConsultSearchCounselorBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
