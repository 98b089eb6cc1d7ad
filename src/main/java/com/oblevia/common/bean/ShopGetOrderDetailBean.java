/*
 * Represents the full detail of one order: the usual code and message plus a flat Data object.
 * Data gathers the delivery address, two amounts, the order id and number, three time strings, and
 * the item's color, size and count. It also holds courier text, two int codes and the store's id,
 * name and home link, all at one level. Each getter returns the stored value directly, so a caller
 * reads the reply field by field after deserialization.
 */
package com.oblevia.common.bean;

/**
 * Response of POST shop/getOrderDetail: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class ShopGetOrderDetailBean {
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
         * The address fields repeat names used in ShopGetUserAddressListBean.Datum but are plain
         * fields here rather than a reused Datum. Changes to one type are not reflected in the
         * other.
         */
        private String addressArea;
        private String addressDetailed;
        private String addressName;
        /**
         * A long keeps digits only, so a leading zero, plus sign or space in the number cannot be
         * represented. Values up to 9223372036854775807 fit.
         */
        private long addressPhone;
        /**
         * orderAmount and orderPayamount are both binary doubles. The class stores them
         * independently and computes neither from the other.
         */
        private double orderAmount;
        /**
         * orderCreate, orderTime and orderstoreUpdatatime stay as the text received. Nothing here
         * parses them, so comparing or reformatting a time means parsing the string first.
         */
        private String orderCreate;
        /**
         * orderId is an int while orderNum is a String, so the two identifiers are not
         * interchangeable and are set separately.
         */
        private int orderId;
        private String orderNum;
        private double orderPayamount;
        private String orderTime;
        /**
         * orderWay is a bare int code. The class attaches no meaning to its values, and 0 is also
         * what an unset field reads.
         */
        private int orderWay;
        private String orderstoreColor;
        /**
         * Courier details arrive as two Strings, orderstoreCourier and orderstoreCouriername, each
         * null until set.
         */
        private String orderstoreCourier;
        private String orderstoreCouriername;
        /**
         * Item count as an int; nothing checks that it is positive.
         */
        private int orderstoreGoodsnum;
        private String orderstoreSize;
        /**
         * Like orderWay, this is stored as received with no mapping to named states.
         * ShopPageUserOrderBean.Record carries a field of the same name and type.
         */
        private int orderstoreState;
        private String orderstoreUpdatatime;
        /**
         * The store fields mirror those in ShopPageUserOrderBean.Record except storeId, which that
         * record lacks; it has goodsid instead.
         */
        private String storeHomeurl;
        private int storeId;
        private String storeName;

        public String getAddressArea() {
            return addressArea;
        }

        public void setAddressArea(String addressArea) {
            this.addressArea = addressArea;
        }

        public String getAddressDetailed() {
            return addressDetailed;
        }

        public void setAddressDetailed(String addressDetailed) {
            this.addressDetailed = addressDetailed;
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

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderCreate() {
            return orderCreate;
        }

        public void setOrderCreate(String orderCreate) {
            this.orderCreate = orderCreate;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public double getOrderPayamount() {
            return orderPayamount;
        }

        public void setOrderPayamount(double orderPayamount) {
            this.orderPayamount = orderPayamount;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public int getOrderWay() {
            return orderWay;
        }

        public void setOrderWay(int orderWay) {
            this.orderWay = orderWay;
        }

        public String getOrderstoreColor() {
            return orderstoreColor;
        }

        public void setOrderstoreColor(String orderstoreColor) {
            this.orderstoreColor = orderstoreColor;
        }

        public String getOrderstoreCourier() {
            return orderstoreCourier;
        }

        public void setOrderstoreCourier(String orderstoreCourier) {
            this.orderstoreCourier = orderstoreCourier;
        }

        public String getOrderstoreCouriername() {
            return orderstoreCouriername;
        }

        public void setOrderstoreCouriername(String orderstoreCouriername) {
            this.orderstoreCouriername = orderstoreCouriername;
        }

        public int getOrderstoreGoodsnum() {
            return orderstoreGoodsnum;
        }

        public void setOrderstoreGoodsnum(int orderstoreGoodsnum) {
            this.orderstoreGoodsnum = orderstoreGoodsnum;
        }

        public String getOrderstoreSize() {
            return orderstoreSize;
        }

        public void setOrderstoreSize(String orderstoreSize) {
            this.orderstoreSize = orderstoreSize;
        }

        public int getOrderstoreState() {
            return orderstoreState;
        }

        public void setOrderstoreState(int orderstoreState) {
            this.orderstoreState = orderstoreState;
        }

        public String getOrderstoreUpdatatime() {
            return orderstoreUpdatatime;
        }

        public void setOrderstoreUpdatatime(String orderstoreUpdatatime) {
            this.orderstoreUpdatatime = orderstoreUpdatatime;
        }

        public String getStoreHomeurl() {
            return storeHomeurl;
        }

        public void setStoreHomeurl(String storeHomeurl) {
            this.storeHomeurl = storeHomeurl;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
