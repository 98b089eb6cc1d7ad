package com.oblevia.common.bean;

/**
 * Response of POST shop/getDefaultAddress: the envelope {code, msg, data}; field names are the
 * JSON keys.
 */
public class ShopGetDefaultAddressBean {
    private int code;
    private ShopGetUserAddressListBean.Datum data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ShopGetUserAddressListBean.Datum getData() {
        return data;
    }

    public void setData(ShopGetUserAddressListBean.Datum data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
