/*
 * Holds a page of the user's coupons: the envelope's Data carries current, total and a list of
 * Record, and each Record is one coupon plus a boolean isSelected. Record implements Serializable
 * while Data and the envelope do not, so single coupons can be serialized on their own. Members
 * are bare accessors with no validation or copying.
 */
package com.oblevia.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of POST coupon/listUserCoupons: the envelope {code, msg, data}; field names are the
 * JSON keys.
 */
public class CouponListUserCouponsBean {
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
         * Paging here uses current and total, unlike the currentPage-only Data in the other page
         * beans, so code written against one shape does not compile against the other.
         */
        private int current;
        private List<Record> records;
        private int total;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * No serialVersionUID is declared, so the JVM computes one from the fields; changing any field
     * changes it and makes older serialized Records unreadable.
     */
    public static class Record implements Serializable {
        private String discountEnd;
        private int discountGoodstype;
        private int discountId;
        private String discountName;
        /**
         * A double, so values like 0.1 + 0.2 sum to 0.30000000000000004; rounding matters before
         * display or comparison.
         */
        private double discountSum;
        private int discountType;
        private int discountuserId;
        private String goodsOrTypeName;
        private int goodsType;
        /**
         * Starts false in every new Record and changes only through setSelected; because the
         * accessors are isSelected and setSelected, JavaBeans introspection sees a property named
         * selected, not isSelected.
         */
        private boolean isSelected;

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

        public int getDiscountId() {
            return discountId;
        }

        public void setDiscountId(int discountId) {
            this.discountId = discountId;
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

        public int getDiscountuserId() {
            return discountuserId;
        }

        public void setDiscountuserId(int discountuserId) {
            this.discountuserId = discountuserId;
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

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }
    }
}
