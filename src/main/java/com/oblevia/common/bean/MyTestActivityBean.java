/*
 * Holds an int status code, a String message and a Data payload shaped as one page of results: a
 * current page number, a total count and a list of Record entries. Each Record gathers int flags
 * and ids, text times and URLs, and double amounts, all stored exactly as given. Getters return
 * stored values and references unchanged, and setters overwrite them without checks. Data and
 * Record are inner (non-static) classes, so each instance needs an enclosing MyTestActivityBean
 * and is created as outer.new Record().
 */
package com.oblevia.common.bean;

import java.util.List;

public class MyTestActivityBean {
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
     * currentPage, total and records are set separately, so nothing keeps total equal to
     * records.size(). For example, a page of 10 records may sit beside a total of 42.
     */
    public class Data{
        private int currentPage;

        private List<Record> records;

        /**
         * An int, so it cannot go above 2147483647. An unset total reads as 0, the same as an
         * empty result.
         */
        private int total;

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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Field declarations are spread between accessor pairs; their placement has no effect in Java.
     */
    public class Record{
        /**
         * buttonType, detailIsPay, iviIsPay, isStoreTestRecord, testState and testWay all accept
         * any int; no allowed set of values is checked here.
         */
        private int buttonType;

        private int detailIsPay;

        private String detailUrl;

        private int iviIsPay;

        /**
         * Times are kept as Strings. No parsing or format check happens, so whatever text was set
         * comes back unchanged.
         */
        private String orderTime;

        private String resultCreateTime;

        private String resultUrl;

        private int resultId;

        public String getSimpleUrl() {
            return simpleUrl;
        }

        public void setSimpleUrl(String simpleUrl) {
            this.simpleUrl = simpleUrl;
        }

        private String simpleUrl;

        public int getIsStoreTestRecord() {
            return isStoreTestRecord;
        }

        public void setIsStoreTestRecord(int isStoreTestRecord) {
            this.isStoreTestRecord = isStoreTestRecord;
        }

        private int isStoreTestRecord;

        public String getResultUrl() {
            return resultUrl;
        }

        public void setResultUrl(String resultUrl) {
            this.resultUrl = resultUrl;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public int getButtonType() {
            return buttonType;
        }

        public void setButtonType(int buttonType) {
            this.buttonType = buttonType;
        }

        public int getDetailIsPay() {
            return detailIsPay;
        }

        public void setDetailIsPay(int detailIsPay) {
            this.detailIsPay = detailIsPay;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public int getIviIsPay() {
            return iviIsPay;
        }

        public void setIviIsPay(int iviIsPay) {
            this.iviIsPay = iviIsPay;
        }

        public String getResultCreateTime() {
            return resultCreateTime;
        }

        public void setResultCreateTime(String resultCreateTime) {
            this.resultCreateTime = resultCreateTime;
        }

        public int getResultId() {
            return resultId;
        }

        public void setResultId(int resultId) {
            this.resultId = resultId;
        }

        public int getResultTestid() {
            return resultTestid;
        }

        public void setResultTestid(int resultTestid) {
            this.resultTestid = resultTestid;
        }

        /**
         * Stored apart from resultId; both read as 0 when unset.
         */
        private int resultTestid;

        public double getTestDetailsmoney() {
            return testDetailsmoney;
        }

        public void setTestDetailsmoney(double testDetailsmoney) {
            this.testDetailsmoney = testDetailsmoney;
        }

        /**
         * testDetailsmoney and testOnemoney are two separate doubles, each set on its own; neither
         * is computed from the other.
         */
        private double testDetailsmoney;

        private String testName;

        private double testOnemoney;

        private String testPicture;

        private int testState;

        private int testWay;

        public String getTestName() {
            return testName;
        }

        public void setTestName(String testName) {
            this.testName = testName;
        }

        public double getTestOnemoney() {
            return testOnemoney;
        }

        public void setTestOnemoney(double testOnemoney) {
            this.testOnemoney = testOnemoney;
        }

        public String getTestPicture() {
            return testPicture;
        }

        public void setTestPicture(String testPicture) {
            this.testPicture = testPicture;
        }

        public int getTestState() {
            return testState;
        }

        public void setTestState(int testState) {
            this.testState = testState;
        }

        public int getTestWay() {
            return testWay;
        }

        public void setTestWay(int testWay) {
            this.testWay = testWay;
        }
    }
}
