/*
 * Models the course/page_my_course reply: the envelope holds a status code and message, its Data
 * holds the current page number and a list of Record entries, and each Record describes one
 * course. Callers read getData().getRecords(). Either call may return null when the reply lacks
 * that key, since Gson sets only the fields whose keys are present.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST course/page_my_course: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class CoursePageMyCourseBean {
    /**
     * This is 0 both when the key is absent and when the reply sends 0, so the two cases cannot be
     * told apart here.
     */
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
        private List<Record> records;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        /**
         * Returns the list Gson built, not a copy, so sorting or removing through it changes what
         * later callers of this getter see.
         */
        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }
    }

    /**
     * Static nested so Gson can create instances without an enclosing bean.
     */
    public static class Record {
        private int courseChapterNum;
        /**
         * Kept as the raw string from the reply; nothing here checks or resolves it.
         */
        private String courseHomeurl;
        private int courseId;
        private String courseLabel;
        private String courseName;
        private int courseNum;
        private int courseTimeout;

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

        public int getCourseTimeout() {
            return courseTimeout;
        }

        public void setCourseTimeout(int courseTimeout) {
            this.courseTimeout = courseTimeout;
        }
    }
}
