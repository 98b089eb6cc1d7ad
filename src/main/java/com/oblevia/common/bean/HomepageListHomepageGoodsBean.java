/*
 * Holds an int status code, a String message and a Data payload made of three independent lists of
 * Article, Counselor and CourseVoList items. Each type only stores values: getters hand back the
 * stored object or list reference unchanged, and setters replace it without validation or copying.
 * Unset ints read as 0, unset doubles as 0.0, and unset strings and lists as null. All four nested
 * classes are inner (non-static), so each instance is tied to an enclosing
 * HomepageListHomepageGoodsBean and is created with expressions such as outer.new Article().
 */
package com.oblevia.common.bean;

import java.util.List;

public class HomepageListHomepageGoodsBean {
    private int code;
    /**
     * Null until setData runs. getData gives back that same instance, so edits made through it
     * stay on this bean.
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
     * The three lists are independent of each other: nothing here links an article, counselor or
     * course, or checks that the lists match in length.
     */
    public class Data{
        private List<Article> articles;

        /**
         * The fully qualified name refers to the Counselor class declared below in this file, the
         * same type as a plain Counselor.
         */
        private List<com.oblevia.common.bean.HomepageListHomepageGoodsBean.Counselor> counselors;

        private List<CourseVoList> courseVoList;

        public List<Article> getArticles() {
            return articles;
        }

        public void setArticles(List<Article> articles) {
            this.articles = articles;
        }

        public List<com.oblevia.common.bean.HomepageListHomepageGoodsBean.Counselor> getCounselors() {
            return counselors;
        }

        public void setCounselors(List<com.oblevia.common.bean.HomepageListHomepageGoodsBean.Counselor> counselors) {
            this.counselors = counselors;
        }

        public List<CourseVoList> getCourseVoList() {
            return courseVoList;
        }

        public void setCourseVoList(List<CourseVoList> courseVoList) {
            this.courseVoList = courseVoList;
        }
    }

    /**
     * Despite the List in its name, each CourseVoList instance is one course entry; Data keeps a
     * List of them.
     */
    public class CourseVoList{
        private String homepagePicture;

        /**
         * A double, while coursePay below is an int. The two are stored separately, and neither is
         * ever derived from the other.
         */
        private double coursePayprice;

        public String getHomepagePicture() {
            return homepagePicture;
        }

        public void setHomepagePicture(String homepagePicture) {
            this.homepagePicture = homepagePicture;
        }

        public double getCoursePayprice() {
            return coursePayprice;
        }

        public void setCoursePayprice(double coursePayprice) {
            this.coursePayprice = coursePayprice;
        }

        private int courseChapterNum;

        public int getCourseChapterNum() {
            return courseChapterNum;
        }

        public void setCourseChapterNum(int courseChapterNum) {
            this.courseChapterNum = courseChapterNum;
        }

        private String courseBlurburl;

        /**
         * A plain int. Reading 0 cannot tell a never-set id apart from one explicitly set to 0.
         */
        private int courseId;

        private String courseLabel;

        private String courseName;

        private int courseNum;

        private int coursePay;

        private int preview;

        public String getCourseBlurburl() {
            return courseBlurburl;
        }

        public void setCourseBlurburl(String courseBlurburl) {
            this.courseBlurburl = courseBlurburl;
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

    /**
     * Every field except consultId is a String, including consultZxtype. Getters return whatever
     * text was set, or null if it was never set.
     */
    public class Counselor{
        private String consultBlurb;

        private String consultHomeurl;

        private int consultId;

        private String consultLabel;

        private String consultName;

        private String consultZxtype;

        public String getConsultBlurb() {
            return consultBlurb;
        }

        public void setConsultBlurb(String consultBlurb) {
            this.consultBlurb = consultBlurb;
        }

        public String getConsultHomeurl() {
            return consultHomeurl;
        }

        public void setConsultHomeurl(String consultHomeurl) {
            this.consultHomeurl = consultHomeurl;
        }

        public int getConsultId() {
            return consultId;
        }

        public void setConsultId(int consultId) {
            this.consultId = consultId;
        }

        public String getConsultLabel() {
            return consultLabel;
        }

        public void setConsultLabel(String consultLabel) {
            this.consultLabel = consultLabel;
        }

        public String getConsultName() {
            return consultName;
        }

        public void setConsultName(String consultName) {
            this.consultName = consultName;
        }

        public String getConsultZxtype() {
            return consultZxtype;
        }

        public void setConsultZxtype(String consultZxtype) {
            this.consultZxtype = consultZxtype;
        }
    }

    /**
     * articleRead is an int, so it cannot hold a count above 2147483647.
     */
    public class Article{
        private String articleAuthorname;

        private String articleCoverurl;

        private int articleId;

        private String articleName;

        private int articleRead;

        public String getArticleAuthorname() {
            return articleAuthorname;
        }

        public void setArticleAuthorname(String articleAuthorname) {
            this.articleAuthorname = articleAuthorname;
        }

        public String getArticleCoverurl() {
            return articleCoverurl;
        }

        public void setArticleCoverurl(String articleCoverurl) {
            this.articleCoverurl = articleCoverurl;
        }

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public String getArticleName() {
            return articleName;
        }

        public void setArticleName(String articleName) {
            this.articleName = articleName;
        }

        public int getArticleRead() {
            return articleRead;
        }

        public void setArticleRead(int articleRead) {
            this.articleRead = articleRead;
        }
    }
}
