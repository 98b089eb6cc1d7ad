/*
 * Holds one response envelope: an int code, a text msg and a Data object describing a single
 * course. Everything here is plain get/set storage, and no method validates, converts or derives a
 * value, so any check on code or on field ranges happens in the caller. Data is an inner class, so
 * each instance belongs to an enclosing envelope instance.
 */
package com.oblevia.common.bean;

public class TestTopicGetTestCourseBean {
    /**
     * Status number of the response; it stays 0 until set, since int fields default to zero.
     */
    private int code;
    /**
     * Message text paired with code; null until set.
     */
    private String msg;
    /**
     * Course payload; null until setData is called, so readers must check the result of getData()
     * before using it.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class: Java requires an enclosing TestTopicGetTestCourseBean instance to
     * construct it, e.g. outer.new Data(), and each Data keeps a reference to that outer object.
     */
    public class Data {
        /**
         * Numeric course id; the int fields in this class read 0 until set, which cannot be told
         * apart from a real stored 0.
         */
        private int courseId;
        private String courseName;
        private String courseHomeurl;
        private String courseBlurburl;
        private String courseBlurb;
        private String courseDetailsurl;
        private int courseNum;
        private String courseLabel;
        /**
         * Both prices are double, so amounts like 0.1 are stored as binary approximations; sums or
         * comparisons of coursePrice and coursePayprice can show rounding drift.
         */
        private double coursePrice;
        private double coursePayprice;
        private int courseState;
        /**
         * Score is kept as a String, not a number, so any numeric use needs parsing by the caller.
         */
        private String courseScore;
        private int courseValidity;
        private int courseSort;
        private String courseWorkid;
        /**
         * Creation time is kept as raw text; no date parsing or format check happens here.
         */
        private String courseCreateTime;
        private String courseType;
        private String homepagePicture;

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseHomeurl() {
            return courseHomeurl;
        }

        public void setCourseHomeurl(String courseHomeurl) {
            this.courseHomeurl = courseHomeurl;
        }

        public String getCourseBlurburl() {
            return courseBlurburl;
        }

        public void setCourseBlurburl(String courseBlurburl) {
            this.courseBlurburl = courseBlurburl;
        }

        public String getCourseBlurb() {
            return courseBlurb;
        }

        public void setCourseBlurb(String courseBlurb) {
            this.courseBlurb = courseBlurb;
        }

        public String getCourseDetailsurl() {
            return courseDetailsurl;
        }

        public void setCourseDetailsurl(String courseDetailsurl) {
            this.courseDetailsurl = courseDetailsurl;
        }

        public int getCourseNum() {
            return courseNum;
        }

        public void setCourseNum(int courseNum) {
            this.courseNum = courseNum;
        }

        public String getCourseLabel() {
            return courseLabel;
        }

        public void setCourseLabel(String courseLabel) {
            this.courseLabel = courseLabel;
        }

        public double getCoursePrice() {
            return coursePrice;
        }

        public void setCoursePrice(double coursePrice) {
            this.coursePrice = coursePrice;
        }

        public double getCoursePayprice() {
            return coursePayprice;
        }

        public void setCoursePayprice(double coursePayprice) {
            this.coursePayprice = coursePayprice;
        }

        public int getCourseState() {
            return courseState;
        }

        public void setCourseState(int courseState) {
            this.courseState = courseState;
        }

        public String getCourseScore() {
            return courseScore;
        }

        public void setCourseScore(String courseScore) {
            this.courseScore = courseScore;
        }

        public int getCourseValidity() {
            return courseValidity;
        }

        public void setCourseValidity(int courseValidity) {
            this.courseValidity = courseValidity;
        }

        public int getCourseSort() {
            return courseSort;
        }

        public void setCourseSort(int courseSort) {
            this.courseSort = courseSort;
        }

        public String getCourseWorkid() {
            return courseWorkid;
        }

        public void setCourseWorkid(String courseWorkid) {
            this.courseWorkid = courseWorkid;
        }

        public String getCourseCreateTime() {
            return courseCreateTime;
        }

        public void setCourseCreateTime(String courseCreateTime) {
            this.courseCreateTime = courseCreateTime;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        /**
         * Like the other String fields, this returns null until set, and nothing checks the value.
         */
        public String getHomepagePicture() {
            return homepagePicture;
        }

        public void setHomepagePicture(String homepagePicture) {
            this.homepagePicture = homepagePicture;
        }



    }
}
