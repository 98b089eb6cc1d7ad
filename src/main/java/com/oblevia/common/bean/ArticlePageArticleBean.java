/*
 * Holds one page of the article list: data wraps the page number and one Record per article with
 * its name, author, cover and read count.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST article/page_article: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class ArticlePageArticleBean {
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

    public static class Data {
        /**
         * 0 when unset.
         */
        private int currentPage;
        /**
         * Null when the key is absent but empty for [], so a missing list and an empty page can be
         * told apart.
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

    /**
     * Static and declared beside Data, so it is created without an enclosing bean instance; Data
     * holds these as its records.
     */
    public static class Record {
        private String articleAuthorname;
        /**
         * Keeps the lowercase url of its key, as articleDetailurl does in the detail bean.
         */
        private String articleCoverurl;
        /**
         * An int id, 0 when unset.
         */
        private int articleId;
        private String articleName;
        /**
         * An int count, 0 when unset.
         */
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
