package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST shop/getPublicImages: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class ShopGetPublicImagesBean {
    private List<String> data;
    private int code;
    private String msg;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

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
