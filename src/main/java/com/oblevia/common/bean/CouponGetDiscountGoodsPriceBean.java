/*
 * Carries the result of a discount-price lookup: the envelope's single Data describes one discount
 * with its ids, name, type, amount, end time and resulting price. Only Data implements
 * Serializable, so an ObjectOutputStream can write a Data but throws NotSerializableException for
 * the envelope.
 */
package com.oblevia.common.bean;

import java.io.Serializable;

/**
 * Response of POST coupon/getDiscountGoodsPrice: the envelope {code, msg, data}; field names are
 * the JSON keys.
 */
public class CouponGetDiscountGoodsPriceBean {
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

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
     * removing or retyping a field makes earlier serialized copies fail to read back.
     */
    public static class Data implements Serializable {
        private String discountEnd;
        private int discountId;
        private String discountName;
        /**
         * Money values are doubles, which hold binary fractions: 0.1 + 0.2 yields
         * 0.30000000000000004, so rounding matters before showing or comparing them.
         */
        private double discountSum;
        private int discountType;
        private double discountedPrice;
        private int discountuserId;

        public String getDiscountEnd() {
            return discountEnd;
        }

        public void setDiscountEnd(String discountEnd) {
            this.discountEnd = discountEnd;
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

        public double getDiscountedPrice() {
            return discountedPrice;
        }

        public void setDiscountedPrice(double discountedPrice) {
            this.discountedPrice = discountedPrice;
        }

        public int getDiscountuserId() {
            return discountuserId;
        }

        public void setDiscountuserId(int discountuserId) {
            this.discountuserId = discountuserId;
        }
    }
}
