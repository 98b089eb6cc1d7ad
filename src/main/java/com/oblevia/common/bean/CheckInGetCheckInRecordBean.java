/*
 * Holds the check-in record: the day count, whether today is done, a promotion picture, and a list
 * of Rule entries, each with a title and content.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST check_in/get_check_in_record: the envelope {code, msg, data}; field names are
 * the JSON keys.
 */
public class CheckInGetCheckInRecordBean {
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

    public static class Data {
        /**
         * 0 when unset.
         */
        private int checkInDays;
        private String promotionPicture;
        /**
         * Null, not empty, when the key is absent; the key is the singular rule even though it
         * holds a list.
         */
        private List<Rule> rule;
        /**
         * False unless set; the getter is isTodayCheckIn, following the boolean property naming
         * rule.
         */
        private boolean todayCheckIn;

        public int getCheckInDays() {
            return checkInDays;
        }

        public void setCheckInDays(int checkInDays) {
            this.checkInDays = checkInDays;
        }

        public String getPromotionPicture() {
            return promotionPicture;
        }

        public void setPromotionPicture(String promotionPicture) {
            this.promotionPicture = promotionPicture;
        }

        public List<Rule> getRule() {
            return rule;
        }

        public void setRule(List<Rule> rule) {
            this.rule = rule;
        }

        public boolean isTodayCheckIn() {
            return todayCheckIn;
        }

        public void setTodayCheckIn(boolean todayCheckIn) {
            this.todayCheckIn = todayCheckIn;
        }
    }

    /**
     * Static and declared beside Data, so it is created with no enclosing instance.
     */
    public static class Rule {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
