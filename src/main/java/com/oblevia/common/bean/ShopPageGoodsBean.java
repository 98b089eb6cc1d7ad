/*
 * Carries one page of goods: Data pairs the int currentPage with a records list. Each Record has a
 * double price, a store home link, an int store id and a name. The same Data shape recurs in
 * ShopPageUserOrderBean and StorePageStoreBean, but each file declares its own types, so they are
 * not interchangeable.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST shop/pageGoods and POST shop/pageWaterfallGoods: the envelope {code, msg,
 * data}; field names are the JSON keys.
 */
public class ShopPageGoodsBean {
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
         * The only paging value present; Data carries no total count or page size alongside it.
         */
        private int currentPage;
        /**
         * Stored and returned by reference and null until set. Code that adds to the list from
         * getRecords changes this Data itself.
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
         * This is a binary double, so decimal prices are approximate. For example, 0.1 + 0.2
         * evaluates to 0.30000000000000004, so sums need rounding before display.
         */
        private double price;
        private String storeHomeurl;
        private int storeId;
        private String storeName;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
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
