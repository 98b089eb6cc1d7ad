package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST ai/list_danmaku: the envelope {code, msg, data}; field names are the JSON keys.
 */
public class AiListDanmakuBean {
    private int code;
    private List<String> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
