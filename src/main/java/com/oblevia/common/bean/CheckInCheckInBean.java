/*
 * Holds the result of one check-in: data describes the gift tied to it and the week's total of
 * check-in days.
 */
package com.oblevia.common.bean;

import java.io.Serializable;

/**
 * Response of POST check_in/checkIn: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class CheckInCheckInBean {
    private int code;
    /**
     * Null when absent.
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

    /**
     * Only this Data implements Serializable, not the outer bean, so it can be written on its own.
     * No serialVersionUID is declared, so the JVM computes one from the class shape, and changing
     * the fields changes that value.
     */
    public static class Data implements Serializable {
        /**
         * Kept as the String the server sends, not parsed into a date.
         */
        private String couponDeadline;
        /**
         * An int state rather than a boolean; 0 when unset.
         */
        private int giftClaimState;
        private int giftDataId;
        private String giftTitle;
        private int giftType;
        /**
         * 0 when unset.
         */
        private int weeklyTotalCheckInDays;

        public String getCouponDeadline() {
            return couponDeadline;
        }

        public void setCouponDeadline(String couponDeadline) {
            this.couponDeadline = couponDeadline;
        }

        public int getGiftClaimState() {
            return giftClaimState;
        }

        public void setGiftClaimState(int giftClaimState) {
            this.giftClaimState = giftClaimState;
        }

        public int getGiftDataId() {
            return giftDataId;
        }

        public void setGiftDataId(int giftDataId) {
            this.giftDataId = giftDataId;
        }

        public String getGiftTitle() {
            return giftTitle;
        }

        public void setGiftTitle(String giftTitle) {
            this.giftTitle = giftTitle;
        }

        public int getGiftType() {
            return giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public int getWeeklyTotalCheckInDays() {
            return weeklyTotalCheckInDays;
        }

        public void setWeeklyTotalCheckInDays(int weeklyTotalCheckInDays) {
            this.weeklyTotalCheckInDays = weeklyTotalCheckInDays;
        }
    }
}
