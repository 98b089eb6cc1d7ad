/*
 * Models the homepage/list_benefits_by_type reply: the envelope holds code and msg, Data holds the
 * current page and a list of Record entries, and each Record describes one benefit item with its
 * price, icon and counts. Record being declared before Data makes no difference to Gson or to the
 * compiler. A missing key leaves the ints and the price at 0 and the Strings or the list at null.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST homepage/list_benefits_by_type: the envelope {code, msg, data}; field names are
 * the JSON keys.
 */
public class HomepageListBenefitsByTypeBean {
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
     * Unlike the course records, the fields here are named id, name and price with no course
     * prefix, matching this reply's own keys.
     */
    public static class Record {
        private String belongStoreAddress;
        private String brief;
        /**
         * consultWay and testWay are plain ints taken as sent; this class defines and checks no
         * particular values for them.
         */
        private int consultWay;
        /**
         * A String, unlike the int-coded consultWay and testWay, so it is compared as text.
         */
        private String counselorType;
        private String icon;
        private int id;
        private String label;
        private int learnedNum;
        private String name;
        /**
         * Held as a double. A reply value like 0.1 is not exact in binary, so totals built from it
         * carry rounding error.
         */
        private double price;
        private int testWay;

        public String getBelongStoreAddress() {
            return belongStoreAddress;
        }

        public void setBelongStoreAddress(String belongStoreAddress) {
            this.belongStoreAddress = belongStoreAddress;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public int getConsultWay() {
            return consultWay;
        }

        public void setConsultWay(int consultWay) {
            this.consultWay = consultWay;
        }

        public String getCounselorType() {
            return counselorType;
        }

        public void setCounselorType(String counselorType) {
            this.counselorType = counselorType;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getLearnedNum() {
            return learnedNum;
        }

        public void setLearnedNum(int learnedNum) {
            this.learnedNum = learnedNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getTestWay() {
            return testWay;
        }

        public void setTestWay(int testWay) {
            this.testWay = testWay;
        }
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

        /**
         * Hands back the stored list reference, so code that filters it in place changes this
         * Data.
         */
        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }
    }
}
