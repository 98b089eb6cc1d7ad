/*
 * Carries one page of a paged listing. data gives the page number and a record list, and each
 * record describes one entry with an id, name, blurb, home URL, label text, an int mode and a type
 * text. The class name starts with a lower-case letter, so references must spell it exactly that
 * way.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST store/page_store_counselor: the envelope {code, msg, data}; field names are the
 * JSON keys.
 */
public class storePageStoreCounselorBean {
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
        /**
         * Null if the key is absent. As with the other paged beans here, no total is carried, so
         * the end of the listing shows only as a short or empty list.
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

    public static class Record {
        private String consultBlurb;
        /**
         * A URL kept as plain text; nothing here checks that it is well formed.
         */
        private String consultHomeurl;
        private int consultId;
        /**
         * The label arrives as one String rather than a list, and this class offers no splitting
         * of it.
         */
        private String consultLabel;
        private String consultName;
        /**
         * An int code whose values this class does not interpret; a missing key leaves 0.
         */
        private int consultWay;
        private String consultZxtype;

        public String getConsultBlurb() {
            return consultBlurb;
        }

        public void setConsultBlurb(String consultBlurb) {
            this.consultBlurb = consultBlurb;
        }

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

        public String getConsultLabel() {
            return consultLabel;
        }

        public void setConsultLabel(String consultLabel) {
            this.consultLabel = consultLabel;
        }

        public String getConsultName() {
            return consultName;
        }

        public void setConsultName(String consultName) {
            this.consultName = consultName;
        }

        public int getConsultWay() {
            return consultWay;
        }

        public void setConsultWay(int consultWay) {
            this.consultWay = consultWay;
        }

        public String getConsultZxtype() {
            return consultZxtype;
        }

        public void setConsultZxtype(String consultZxtype) {
            this.consultZxtype = consultZxtype;
        }
    }
}
