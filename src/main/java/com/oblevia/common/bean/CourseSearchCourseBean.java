/*
 * Models the course/search_course reply, where data is a JSON array of Datum entries rather than a
 * paged object with currentPage and records. Gson maps each array element to one Datum by key
 * name. The caller iterates getData() directly and gets null when the reply has no data key.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST course/search_course: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class CourseSearchCourseBean {
    private int code;
    /**
     * Declared as a List, so a reply whose data is a JSON object instead of an array fails to
     * parse into this bean.
     */
    private List<Datum> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Datum {
        private int courseChapterNum;
        private String courseHomeurl;
        private int courseId;
        private String courseLabel;
        private String courseName;
        private int courseNum;
        /**
         * Read as an int. Search results carry coursePay but no price field, so a price cannot be
         * shown from this bean alone.
         */
        private int coursePay;
        /**
         * Set to 0 when the reply omits the key, the same as an explicit 0.
         */
        private int preview;

        public int getCourseChapterNum() {
            return courseChapterNum;
        }

        public void setCourseChapterNum(int courseChapterNum) {
            this.courseChapterNum = courseChapterNum;
        }

        public String getCourseHomeurl() {
            return courseHomeurl;
        }

        public void setCourseHomeurl(String courseHomeurl) {
            this.courseHomeurl = courseHomeurl;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCourseLabel() {
            return courseLabel;
        }

        public void setCourseLabel(String courseLabel) {
            this.courseLabel = courseLabel;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getCourseNum() {
            return courseNum;
        }

        public void setCourseNum(int courseNum) {
            this.courseNum = courseNum;
        }

        public int getCoursePay() {
            return coursePay;
        }

        public void setCoursePay(int coursePay) {
            this.coursePay = coursePay;
        }

        public int getPreview() {
            return preview;
        }

        public void setPreview(int preview) {
            this.preview = preview;
        }
    }
}
