/*
 * Holds one page of past consultation sessions: the envelope's Data carries currentPage and a list
 * of Record, and each Record is one session. Every member only stores and returns a value, with no
 * checks, so an absent data object, records list or field reaches the caller as null or 0.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST consult/getUserConsultReviewPage: the envelope {code, msg, data}; field names
 * are the JSON keys.
 */
public class ConsultGetUserConsultReviewPageBean {
    private int code;
    /**
     * Null until set, so a null check must come before chaining getData().getRecords(), which
     * would otherwise throw NullPointerException.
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
     * ConsultGetUserConsultReviewPageListBean uses this same Record type as its list element;
     * recordDay is kept as the raw string and never parsed here.
     */
    public static class Record {
        private String consultHomeurl;
        private String consultantName;
        private String recordDay;
        private int recordId;

        public String getConsultHomeurl() {
            return consultHomeurl;
        }

        public void setConsultHomeurl(String consultHomeurl) {
            this.consultHomeurl = consultHomeurl;
        }

        public String getConsultantName() {
            return consultantName;
        }

        public void setConsultantName(String consultantName) {
            this.consultantName = consultantName;
        }

        public String getRecordDay() {
            return recordDay;
        }

        public void setRecordDay(String recordDay) {
            this.recordDay = recordDay;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }
    }
}
