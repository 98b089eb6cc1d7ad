/*
 * Carries one page of records. data holds the page number, a currentTime string and a record list.
 * Each record holds its own id, day, start, state, test id and topic id, plus a test cover, test
 * state, topic text and a string id named consultImId. Days and times arrive as strings and are
 * not parsed here. Comparing onerecordStart with currentTime therefore means parsing both in the
 * same format first.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST test_topic/page_my_analysis_records: the envelope {code, msg, data}; field
 * names are the JSON keys.
 */
public class TestTopicPageMyAnalysisRecordsBean {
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
         * Kept as the server's text, so any time arithmetic against onerecordStart or onerecordDay
         * must parse it first. It is null when the key is absent.
         */
        private String currentTime;
        private List<Record> records;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }
    }

    public static class Record {
        /**
         * A string id that stays null when the key is absent, so check it before use.
         */
        private String consultImId;
        private String onerecordDay;
        /**
         * 0 when the key is missing, which reads the same as a real id of 0.
         */
        private int onerecordId;
        private String onerecordStart;
        /**
         * onerecordState belongs to the record and testState, further down, to the test. They are
         * two separate ints, and nothing here keeps them in step.
         */
        private int onerecordState;
        /**
         * Two ids that are easy to swap: onerecordTestTopicid and onerecordTestid are distinct
         * keys, and each stays 0 if its key is missing.
         */
        private int onerecordTestTopicid;
        private int onerecordTestid;
        private String testCoverpic;
        private int testState;
        private String testTopic;

        public String getConsultImId() {
            return consultImId;
        }

        public void setConsultImId(String consultImId) {
            this.consultImId = consultImId;
        }

        public String getOnerecordDay() {
            return onerecordDay;
        }

        public void setOnerecordDay(String onerecordDay) {
            this.onerecordDay = onerecordDay;
        }

        public int getOnerecordId() {
            return onerecordId;
        }

        public void setOnerecordId(int onerecordId) {
            this.onerecordId = onerecordId;
        }

        public String getOnerecordStart() {
            return onerecordStart;
        }

        public void setOnerecordStart(String onerecordStart) {
            this.onerecordStart = onerecordStart;
        }

        public int getOnerecordState() {
            return onerecordState;
        }

        public void setOnerecordState(int onerecordState) {
            this.onerecordState = onerecordState;
        }

        public int getOnerecordTestTopicid() {
            return onerecordTestTopicid;
        }

        public void setOnerecordTestTopicid(int onerecordTestTopicid) {
            this.onerecordTestTopicid = onerecordTestTopicid;
        }

        public int getOnerecordTestid() {
            return onerecordTestid;
        }

        public void setOnerecordTestid(int onerecordTestid) {
            this.onerecordTestid = onerecordTestid;
        }

        public String getTestCoverpic() {
            return testCoverpic;
        }

        public void setTestCoverpic(String testCoverpic) {
            this.testCoverpic = testCoverpic;
        }

        public int getTestState() {
            return testState;
        }

        public void setTestState(int testState) {
            this.testState = testState;
        }

        public String getTestTopic() {
            return testTopic;
        }

        public void setTestTopic(String testTopic) {
            this.testTopic = testTopic;
        }
    }
}
