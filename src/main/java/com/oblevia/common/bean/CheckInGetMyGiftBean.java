/*
 * Holds the decoded get_my_gift reply in three nested levels: the envelope carries one Data page,
 * and Data carries currentPage plus a list of Record entries. Every member is a bare field with a
 * getter and setter, with no checks or conversions. A field that the reply lacks keeps its Java
 * default: 0 for int, null for String, List and Data. Callers therefore null-check data and
 * records before iterating.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST check_in/get_my_gift: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class CheckInGetMyGiftBean {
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
     * Declared static, so an instance needs no enclosing CheckInGetMyGiftBean and can be built on
     * its own; the other nested classes in these beans have the same form.
     */
    public static class Data {
        private int currentPage;
        /**
         * Null when the reply has no records key, but an empty list when the array is empty, so
         * both cases need handling before iterating.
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

    /**
     * One gift entry: two strings and three ints, none checked against a range.
     */
    public static class Record {
        /**
         * Kept as the raw string from the reply; nothing here parses or validates it, so sorting
         * or comparing entries by date needs a parse step first.
         */
        private String checkInDate;
        private int giftDataId;
        /**
         * giftLevel and giftType are plain ints whose allowed values come from the server; a
         * missing key reads as 0, the same as a sent 0.
         */
        private int giftLevel;
        private String giftTitle;
        private int giftType;

        public String getCheckInDate() {
            return checkInDate;
        }

        public void setCheckInDate(String checkInDate) {
            this.checkInDate = checkInDate;
        }

        public int getGiftDataId() {
            return giftDataId;
        }

        public void setGiftDataId(int giftDataId) {
            this.giftDataId = giftDataId;
        }

        public int getGiftLevel() {
            return giftLevel;
        }

        public void setGiftLevel(int giftLevel) {
            this.giftLevel = giftLevel;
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
    }
}
