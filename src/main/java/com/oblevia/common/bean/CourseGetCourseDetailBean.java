/*
 * Models a response whose data is one Data object describing a course, with prices, counts of
 * chapters and sections, a validity value, several addresses and a paid flag. Data is a non-static
 * inner class, so it must be created through a CourseGetCourseDetailBean instance. No field is
 * derived from another: counts, prices and flags are stored exactly as set, and any relation
 * between them is up to the caller.
 */
package com.oblevia.common.bean;

//获取课程的详细信息
public class CourseGetCourseDetailBean {

    private String msg;
    private int code;
    /**
     * Null until setData runs; callers need to check it before reading any course value.
     */
    private Data data;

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

    public class Data {

        private int courseId;
        private String workCode;
        private String courseBlurb;
        /**
         * coursePrice and coursePayprice are independent doubles; nothing here ensures one is
         * below the other, and both carry binary rounding, so compare them with a tolerance or
         * after rounding.
         */
        private double coursePrice;
        /**
         * The score is a string, not a number, so ranking or averaging requires parsing it first
         * and handling null.
         */
        private String courseScore;
        private String courseLabel;
        /**
         * courseChapterNum and chapterNum are two separate ints with no link between them; code
         * that shows a chapter count should pick one consistently.
         */
        private int courseChapterNum;
        private String courseDetailsurl;
        private String courseHomeurl;
        private int courseNum;
        private String courseName;
        private int chapterNum;
        /**
         * Learned and not-learned counts are stored as given and never summed or checked; a
         * progress ratio such as 3 learned and 7 not learned gives 3 / (3 + 7) = 30% only if the
         * caller computes it, and it must guard against both being 0.
         */
        private int learnedSectionNum;
        private int notLearnedSectionNum;
        private int courseValidity;
        private double coursePayprice;
        private String courseBlurburl;
        /**
         * Reads false until set; the getter is isCoursePay, so a bean property reader names this
         * property coursePay.
         */
        private boolean coursePay;

        public boolean isCoursePay() {
            return coursePay;
        }

        public void setCoursePay(boolean coursePay) {
            this.coursePay = coursePay;
        }

        public int getChapterNum() {
            return chapterNum;
        }

        public void setChapterNum(int chapterNum) {
            this.chapterNum = chapterNum;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getWorkCode() {
            return workCode;
        }

        public void setWorkCode(String workCode) {
            this.workCode = workCode;
        }

        public String getCourseBlurb() {
            return courseBlurb;
        }

        public void setCourseBlurb(String courseBlurb) {
            this.courseBlurb = courseBlurb;
        }

        public double getCoursePrice() {
            return coursePrice;
        }

        public void setCoursePrice(double coursePrice) {
            this.coursePrice = coursePrice;
        }

        public String getCourseScore() {
            return courseScore;
        }

        public void setCourseScore(String courseScore) {
            this.courseScore = courseScore;
        }

        public String getCourseLabel() {
            return courseLabel;
        }

        public void setCourseLabel(String courseLabel) {
            this.courseLabel = courseLabel;
        }

        public int getCourseChapterNum() {
            return courseChapterNum;
        }

        public void setCourseChapterNum(int courseChapterNum) {
            this.courseChapterNum = courseChapterNum;
        }

        public String getCourseDetailsurl() {
            return courseDetailsurl;
        }

        public void setCourseDetailsurl(String courseDetailsurl) {
            this.courseDetailsurl = courseDetailsurl;
        }

        public String getCourseHomeurl() {
            return courseHomeurl;
        }

        public void setCourseHomeurl(String courseHomeurl) {
            this.courseHomeurl = courseHomeurl;
        }

        public int getCourseNum() {
            return courseNum;
        }

        public void setCourseNum(int courseNum) {
            this.courseNum = courseNum;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getLearnedSectionNum() {
            return learnedSectionNum;
        }

        public void setLearnedSectionNum(int learnedSectionNum) {
            this.learnedSectionNum = learnedSectionNum;
        }

        public int getNotLearnedSectionNum() {
            return notLearnedSectionNum;
        }

        public void setNotLearnedSectionNum(int notLearnedSectionNum) {
            this.notLearnedSectionNum = notLearnedSectionNum;
        }

        public int getCourseValidity() {
            return courseValidity;
        }

        public void setCourseValidity(int courseValidity) {
            this.courseValidity = courseValidity;
        }

        public double getCoursePayprice() {
            return coursePayprice;
        }

        public void setCoursePayprice(double coursePayprice) {
            this.coursePayprice = coursePayprice;
        }

        public String getCourseBlurburl() {
            return courseBlurburl;
        }

        public void setCourseBlurburl(String courseBlurburl) {
            this.courseBlurburl = courseBlurburl;
        }
    }
}
