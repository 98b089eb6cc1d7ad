/*
 * Holds one page of the user's coupons: the envelope's Data carries currentPage and a list of
 * Record, and each Record is one coupon with its name, amount, type codes, end time and linked
 * goods. Every member only stores and returns values.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST coupon/pageMyCoupon: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class CouponPageMyCouponBean {
    private int code;
    /**
     * Null until set; check it before reading records.
     */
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

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }
    }

    /**
     * Unlike CouponListUserCouponsBean.Record this type has goodsId but no discountId,
     * discountuserId or selection flag, and it is not Serializable, so the two record types cannot
     * be swapped.
     */
    public static class Record {
        private String discountEnd;
        private int discountGoodstype;
        private String discountName;
        /**
         * A double: binary fractions make 0.1 + 0.2 come out as 0.30000000000000004, so rounding
         * matters when displaying or comparing.
         */
        private double discountSum;
        /**
         * The int codes discountType, discountGoodstype and goodsType default to 0 when unset, so
         * a 0 read here looks the same whether the server sent 0 or nothing.
         */
        private int discountType;
        private int goodsId;
        private String goodsOrTypeName;
        private int goodsType;

        public String getDiscountEnd() {
            return discountEnd;
        }

        public void setDiscountEnd(String discountEnd) {
            this.discountEnd = discountEnd;
        }

        public int getDiscountGoodstype() {
            return discountGoodstype;
        }

        public void setDiscountGoodstype(int discountGoodstype) {
            this.discountGoodstype = discountGoodstype;
        }

        public String getDiscountName() {
            return discountName;
        }

        public void setDiscountName(String discountName) {
            this.discountName = discountName;
        }

        public double getDiscountSum() {
            return discountSum;
        }

        public void setDiscountSum(double discountSum) {
            this.discountSum = discountSum;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsOrTypeName() {
            return goodsOrTypeName;
        }

        public void setGoodsOrTypeName(String goodsOrTypeName) {
            this.goodsOrTypeName = goodsOrTypeName;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }
    }
}
