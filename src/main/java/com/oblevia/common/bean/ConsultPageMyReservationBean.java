/*
 * Holds one page of the user's reservations: the envelope's Data carries currentPage and a list of
 * Record, and each Record is one booking with its id, counselor name and URL, day, start and an
 * int state. Members only store and return what they are given, with no checks or copies.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST consult/page_my_reservation: the envelope {code, msg, data}; field names are
 * the JSON keys.
 */
public class ConsultPageMyReservationBean {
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
     * Shares consultHomeurl, recordDay and recordId with
     * ConsultGetUserConsultReviewPageBean.Record but adds recordStart and recordState, and names
     * the counselor consultName rather than consultantName.
     */
    public static class Record {
        private String consultHomeurl;
        private String consultName;
        private String recordDay;
        private int recordId;
        /**
         * Day and start are two separate raw strings; nothing here parses or combines them, and
         * recordState below reads 0 when unset.
         */
        private String recordStart;
        private int recordState;

        public String getConsultHomeurl() {
            return consultHomeurl;
        }

        public void setConsultHomeurl(String consultHomeurl) {
            this.consultHomeurl = consultHomeurl;
        }

        public String getConsultName() {
            return consultName;
        }

        public void setConsultName(String consultName) {
            this.consultName = consultName;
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

        public String getRecordStart() {
            return recordStart;
        }

        public void setRecordStart(String recordStart) {
            this.recordStart = recordStart;
        }

        public int getRecordState() {
            return recordState;
        }

        public void setRecordState(int recordState) {
            this.recordState = recordState;
        }
    }
}
