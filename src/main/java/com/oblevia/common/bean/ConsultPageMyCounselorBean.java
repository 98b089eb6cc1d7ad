/*
 * Holds one page of the user's own counselors: the envelope's Data carries currentPage and a list
 * of Record, and each Record pairs a counselor id, name and home URL with the counters
 * consultState and userClassHour. Members only store and return values.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST consult/page_my_counselor: the envelope {code, msg, data}; field names are the
 * JSON keys.
 */
public class ConsultPageMyCounselorBean {
    private int code;
    /**
     * Null until set, so getData().getRecords() needs a null check first.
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
     * Compared with ConsultPageCounselorBean.Record this type keeps consultId, consultName and
     * consultHomeurl but adds consultState and userClassHour; they are separate classes, so one
     * cannot be passed where the other is expected.
     */
    public static class Record {
        private String consultHomeurl;
        private int consultId;
        private String consultName;
        /**
         * Both ints here default to 0 when unset, so a 0 read back is indistinguishable from a
         * missing value.
         */
        private int consultState;
        private int userClassHour;

        public String getConsultHomeurl() {
            return consultHomeurl;
        }

        public void setConsultHomeurl(String consultHomeurl) {
            this.consultHomeurl = consultHomeurl;
        }

        public int getConsultId() {
            return consultId;
        }

        public void setConsultId(int consultId) {
            this.consultId = consultId;
        }

        public String getConsultName() {
            return consultName;
        }

        public void setConsultName(String consultName) {
            this.consultName = consultName;
        }

        public int getConsultState() {
            return consultState;
        }

        public void setConsultState(int consultState) {
            this.consultState = consultState;
        }

        public int getUserClassHour() {
            return userClassHour;
        }

        public void setUserClassHour(int userClassHour) {
            this.userClassHour = userClassHour;
        }
    }
}
