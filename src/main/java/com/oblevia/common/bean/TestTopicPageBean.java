/*
 * Carries one page of a paged listing. data gives the page number and a list of records, and each
 * record describes one test with its id, texts, cover picture, price, counts and an int mode. No
 * total count or page size is carried, so this bean cannot say how many pages exist.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST test_topic/page: the envelope {code, msg, data}; field names are the JSON keys.
 */
public class TestTopicPageBean {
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
         * Null when the key is absent. Within this bean, a short or empty list is the only sign
         * that no further pages follow.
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
        private String testBlurb;
        private String testCoverpic;
        private int testId;
        /**
         * Kept as a double, so a price like 0.1 is stored as the nearest binary fraction and sums
         * can drift: 0.1 + 0.2 gives 0.30000000000000004. Round when formatting for display.
         */
        private double testMoney;
        private int testNum;
        private String testTopic;
        /**
         * A bare int code whose values this class never interprets; a missing key leaves 0.
         */
        private int testWay;

        public String getTestBlurb() {
            return testBlurb;
        }

        public void setTestBlurb(String testBlurb) {
            this.testBlurb = testBlurb;
        }

        public String getTestCoverpic() {
            return testCoverpic;
        }

        public void setTestCoverpic(String testCoverpic) {
            this.testCoverpic = testCoverpic;
        }

        public int getTestId() {
            return testId;
        }

        public void setTestId(int testId) {
            this.testId = testId;
        }

        public double getTestMoney() {
            return testMoney;
        }

        public void setTestMoney(double testMoney) {
            this.testMoney = testMoney;
        }

        public int getTestNum() {
            return testNum;
        }

        public void setTestNum(int testNum) {
            this.testNum = testNum;
        }

        public String getTestTopic() {
            return testTopic;
        }

        public void setTestTopic(String testTopic) {
            this.testTopic = testTopic;
        }

        public int getTestWay() {
            return testWay;
        }

        public void setTestWay(int testWay) {
            this.testWay = testWay;
        }
    }
}
