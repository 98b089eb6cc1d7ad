/*
 * Models the home page goods reply as a tree: the envelope's Data holds a list of Column sections
 * and one Row section. Each Column has a title, an int titleId and its own list of ColumnGoodsList
 * entries with name, banner link, double price and int store id. The Row has a title and a list of
 * RowGoodsList entries with only a banner link and a store id. The four nested types are static,
 * so each can be built on its own, and every list is stored and returned as the same reference.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST shop/getHomepageGoods: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class ShopGetHomepageGoodsBean {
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

    public static class Column {
        /**
         * Null, not empty, until setGoodsList supplies a list, so iterating a Column's goods needs
         * a null check.
         */
        private List<ColumnGoodsList> goodsList;
        private String title;
        /**
         * Int id kept alongside the free-text title; it reads 0 when never set.
         */
        private int titleId;

        public List<ColumnGoodsList> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<ColumnGoodsList> goodsList) {
            this.goodsList = goodsList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTitleId() {
            return titleId;
        }

        public void setTitleId(int titleId) {
            this.titleId = titleId;
        }
    }

    /**
     * Shares the storeHomepageBannerurl and storeHomepageStoreid names with RowGoodsList but is a
     * separate type. Adding a field to one does not add it to the other.
     */
    public static class ColumnGoodsList {
        private String goodsName;
        private String storeHomepageBannerurl;
        /**
         * Binary double, so a price such as 19.9 is held as the nearest binary value; format it
         * with fixed decimals before display.
         */
        private double storeHomepagePrice;
        private int storeHomepageStoreid;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getStoreHomepageBannerurl() {
            return storeHomepageBannerurl;
        }

        public void setStoreHomepageBannerurl(String storeHomepageBannerurl) {
            this.storeHomepageBannerurl = storeHomepageBannerurl;
        }

        public double getStoreHomepagePrice() {
            return storeHomepagePrice;
        }

        public void setStoreHomepagePrice(double storeHomepagePrice) {
            this.storeHomepagePrice = storeHomepagePrice;
        }

        public int getStoreHomepageStoreid() {
            return storeHomepageStoreid;
        }

        public void setStoreHomepageStoreid(int storeHomepageStoreid) {
            this.storeHomepageStoreid = storeHomepageStoreid;
        }
    }

    public static class Data {
        /**
         * Both the column list and the row are null until set. A reply without these keys leaves
         * them null, so callers check before use.
         */
        private List<Column> column;
        private Row row;

        public List<Column> getColumn() {
            return column;
        }

        public void setColumn(List<Column> column) {
            this.column = column;
        }

        public Row getRow() {
            return row;
        }

        public void setRow(Row row) {
            this.row = row;
        }
    }

    /**
     * A single object, not a list: Data.getRow returns one Row, in contrast to the list of Column
     * sections.
     */
    public static class Row {
        /**
         * Holds RowGoodsList items, which carry no name or price, unlike the ColumnGoodsList items
         * held by a Column.
         */
        private List<RowGoodsList> goodsList;
        private String title;

        public List<RowGoodsList> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<RowGoodsList> goodsList) {
            this.goodsList = goodsList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class RowGoodsList {
        private String storeHomepageBannerurl;
        private int storeHomepageStoreid;

        public String getStoreHomepageBannerurl() {
            return storeHomepageBannerurl;
        }

        public void setStoreHomepageBannerurl(String storeHomepageBannerurl) {
            this.storeHomepageBannerurl = storeHomepageBannerurl;
        }

        public int getStoreHomepageStoreid() {
            return storeHomepageStoreid;
        }

        public void setStoreHomepageStoreid(int storeHomepageStoreid) {
            this.storeHomepageStoreid = storeHomepageStoreid;
        }
    }
}
