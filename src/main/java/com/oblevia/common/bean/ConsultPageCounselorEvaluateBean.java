/*
 * Holds one page of reviews for a counselor: the envelope's Data carries currentPage and a list of
 * Record, and each Record is one review made of four strings. All members are bare getters and
 * setters with no validation or copying, so missing parts read as null or 0.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST consult/page_counselor_evaluate: the envelope {code, msg, data}; field names
 * are the JSON keys.
 */
public class ConsultPageCounselorEvaluateBean {
    private int code;
    /**
     * Null until set, and the records list inside it can separately be null or empty, so both need
     * checking before iteration.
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

    public static class Record {
        private String evaluateContent;
        /**
         * Kept exactly as the server string with no date parsing. Named evaluateCreateTime here
         * but evaluateCreate in CourseGetCourseCommentBean.Record, so the two review types are not
         * interchangeable.
         */
        private String evaluateCreateTime;
        private String evaluateUsername;
        private String evaluateUserurl;

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

        public String getEvaluateCreateTime() {
            return evaluateCreateTime;
        }

        public void setEvaluateCreateTime(String evaluateCreateTime) {
            this.evaluateCreateTime = evaluateCreateTime;
        }

        public String getEvaluateUsername() {
            return evaluateUsername;
        }

        public void setEvaluateUsername(String evaluateUsername) {
            this.evaluateUsername = evaluateUsername;
        }

        public String getEvaluateUserurl() {
            return evaluateUserurl;
        }

        public void setEvaluateUserurl(String evaluateUserurl) {
            this.evaluateUserurl = evaluateUserurl;
        }
    }
}
