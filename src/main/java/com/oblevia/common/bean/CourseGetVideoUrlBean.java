/*
 * Wraps a reply whose Data pairs a url string with an int playEnd.
 */
package com.oblevia.common.bean;

/**
 * Response of POST course/get_video_url: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class CourseGetVideoUrlBean {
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
        /**
         * An int, so it reads 0 when unset, the same as a real 0.
         */
        private int playEnd;
        /**
         * Null until set, as is data; check both before use.
         */
        private String url;

        public int getPlayEnd() {
            return playEnd;
        }

        public void setPlayEnd(int playEnd) {
            this.playEnd = playEnd;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
