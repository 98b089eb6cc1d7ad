/*
 * Carries one page of the user's orders: Data holds the int currentPage and a records list. Each
 * Record summarizes one order with its ids, number, two amounts, item color, size and count, a
 * state code, and the store's name and home link. Record is a slimmer relative of
 * ShopGetOrderDetailBean.Data. That type adds address, courier, time and storeId fields, while
 * Record adds goodsid instead.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST shop/pageUserOrder: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class ShopPageUserOrderBean {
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
        private int currentPage;
        /**
         * Null until set; a reply without a records key leaves it null, not an empty list.
         */
        private List<Record> records;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }
    }

    public static class Record {
        /**
         * All lower-case, unlike the camel-case names around it. Name-based mapping fills it only
         * from a key spelled exactly goodsid.
         */
        private int goodsid;
        private double orderAmount;
        /**
         * orderId (int) and orderNum (String) are two separate identifiers for the same record,
         * each set on its own.
         */
        private int orderId;
        private String orderNum;
        /**
         * Both amounts are binary doubles set independently; nothing here checks or computes one
         * from the other.
         */
        private double orderPayamount;
        private String orderstoreColor;
        /**
         * Item count as an int, with no check that it is positive.
         */
        private int orderstoreGoodsnum;
        private String orderstoreSize;
        /**
         * Raw int state code with no mapping in this class; 0 also results when it is never set.
         */
        private int orderstoreState;
        private String storeHomeurl;
        private String storeName;

        public int getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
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

        public String getOrderstoreColor() {
            return orderstoreColor;
        }

        public void setOrderstoreColor(String orderstoreColor) {
            this.orderstoreColor = orderstoreColor;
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

        public String getStoreHomeurl() {
            return storeHomeurl;
        }

        public void setStoreHomeurl(String storeHomeurl) {
            this.storeHomeurl = storeHomeurl;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
