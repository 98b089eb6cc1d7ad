/*
 * Holds the user's saved addresses: data is a list of Datum, each with an int id, a receiver name,
 * area and detailed text, a long phone and an int default marker. Datum is also the type of
 * ShopGetDefaultAddressBean's data field. Changing Datum's shape therefore changes how both
 * replies are read.
 */
package com.oblevia.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of POST shop/getUserAddressList: the envelope {code, msg, data}; field names are the
 * JSON keys.
 */
public class ShopGetUserAddressListBean {
    private int code;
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

    /**
     * Serializable with no declared serialVersionUID, so Java derives one from the class shape.
     * Adding, removing or retyping a field changes that value, and copies serialized before the
     * change then fail to read back.
     */
    public static class Datum implements Serializable {
        private String addressArea;
        /**
         * An int marker rather than a boolean. The class does not say which value means default,
         * and an unset field reads 0.
         */
        private int addressDefault;
        private String addressDetailed;
        private int addressId;
        private String addressName;
        /**
         * Digits only: a long drops leading zeros and cannot hold a plus sign or separators.
         */
        private long addressPhone;

        public String getAddressArea() {
            return addressArea;
        }

        public void setAddressArea(String addressArea) {
            this.addressArea = addressArea;
        }

        public int getAddressDefault() {
            return addressDefault;
        }

        public void setAddressDefault(int addressDefault) {
            this.addressDefault = addressDefault;
        }

        public String getAddressDetailed() {
            return addressDetailed;
        }

        public void setAddressDetailed(String addressDetailed) {
            this.addressDetailed = addressDetailed;
        }

        public int getAddressId() {
            return addressId;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public long getAddressPhone() {
            return addressPhone;
        }

        public void setAddressPhone(long addressPhone) {
            this.addressPhone = addressPhone;
        }
    }
}
