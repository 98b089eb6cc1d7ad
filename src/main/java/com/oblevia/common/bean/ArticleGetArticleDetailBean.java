/*
 * Holds one article's detail: data pairs an Article, with its name and detail URL, with a list of
 * Course entries in a single response.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST article/get_article_detail: the envelope {code, msg, data}; field names are the
 * JSON keys.
 */
public class ArticleGetArticleDetailBean {
    private int code;
    /**
     * Null when absent.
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

    /**
     * Article, Course and Data are declared side by side as static classes, so each is created
     * without an enclosing instance.
     */
    public static class Article {
        /**
         * The field keeps the lowercase url of its key; renaming it would stop it matching the
         * JSON key.
         */
        private String articleDetailurl;
        private String articleName;

        public String getArticleDetailurl() {
            return articleDetailurl;
        }

        public void setArticleDetailurl(String articleDetailurl) {
            this.articleDetailurl = articleDetailurl;
        }

        public String getArticleName() {
            return articleName;
        }

        public void setArticleName(String articleName) {
            this.articleName = articleName;
        }
    }

    /**
     * Every count and id in a Course is an int, left at 0 when its key is missing.
     */
    public static class Course {
        private int courseChapterNum;
        /**
         * Like articleDetailurl, this keeps the lowercase url of its key.
         */
        private String courseHomeurl;
        private int courseId;
        private String courseLabel;
        private String courseName;
        private int courseNum;
        /**
         * An int rather than a boolean; 0 when unset.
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

        public int getPreview() {
            return preview;
        }

        public void setPreview(int preview) {
            this.preview = preview;
        }
    }

    public static class Data {
        private Article article;
        /**
         * Null, not empty, when the key is absent, so a loop over it needs a check first.
         */
        private List<Course> courses;

        public Article getArticle() {
            return article;
        }

        public void setArticle(Article article) {
            this.article = article;
        }

        public List<Course> getCourses() {
            return courses;
        }

        public void setCourses(List<Course> courses) {
            this.courses = courses;
        }
    }
}
