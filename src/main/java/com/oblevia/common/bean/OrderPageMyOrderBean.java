/*
 * Models the order/page_my_order reply: the envelope holds code and msg, Data holds the current
 * page and the Record list, and each Record is one order. Record also carries a DateCountDown that
 * the reply never fills. Gson skips transient fields when reading as well as writing, so
 * dateCountDown is null on every freshly parsed Record until the client sets it. Record is
 * Serializable, while the envelope and Data are not.
 */
package com.oblevia.common.bean;

import com.oblevia.common.utils.DateCountDown;

import java.io.Serializable;
import java.util.List;

/**
 * Response of POST order/page_my_order: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class OrderPageMyOrderBean {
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
        private List<Record> records;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        /**
         * Returns the stored list, so countdowns set on its records through this reference stay on
         * the same objects that later reads of this Data return.
         */
        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }
    }

    /**
     * dateCountDown is the client-side countdown of an unpaid order; it is transient, so neither
     * Gson nor Java serialization writes it.
     */
    public static class Record implements Serializable {
        /**
         * Because the field is transient, DateCountDown itself need not implement Serializable.
         * After Java deserialization the field is null again, so callers must check it before use.
         */
        private transient DateCountDown dateCountDown;
        /**
         * The Strings here are held as the reply sends them; nothing in this class parses or
         * validates them.
         */
        private String detailUrl;
        private String goodsCoverImage;
        private int goodsId;
        private int iviReserveId;
        /**
         * orderAmount and orderPayamount come from separate keys and are stored independently; no
         * relation between them is checked here.
         */
        private double orderAmount;
        /**
         * A raw string from the reply, so any countdown built from it has to parse it elsewhere.
         */
        private String orderCreate;
        private String orderGoodsName;
        private String orderNum;
        private double orderPayamount;
        /**
         * orderState and orderType are ints taken as sent. An absent key gives 0, which cannot be
         * told apart from a sent 0.
         */
        private int orderState;
        private int orderType;
        private int testResultId;

        /**
         * Returns null unless setDateCountDown was called on this instance since it was parsed or
         * deserialized.
         */
        public DateCountDown getDateCountDown() {
            return dateCountDown;
        }

        public void setDateCountDown(DateCountDown dateCountDown) {
            this.dateCountDown = dateCountDown;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getGoodsCoverImage() {
            return goodsCoverImage;
        }

        public void setGoodsCoverImage(String goodsCoverImage) {
            this.goodsCoverImage = goodsCoverImage;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getIviReserveId() {
            return iviReserveId;
        }

        public void setIviReserveId(int iviReserveId) {
            this.iviReserveId = iviReserveId;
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

        public String getOrderGoodsName() {
            return orderGoodsName;
        }

        public void setOrderGoodsName(String orderGoodsName) {
            this.orderGoodsName = orderGoodsName;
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

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getTestResultId() {
            return testResultId;
        }

        public void setTestResultId(int testResultId) {
            this.testResultId = testResultId;
        }
    }
}
