package com.oblevia.common.bean;

/**
 * Response of POST user/isUserOrSalesperson: the envelope {code, msg, data}; field names are the
 * JSON keys.
 */
public class UserIsUserOrSalespersonBean {
    private int code;
    private int data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
