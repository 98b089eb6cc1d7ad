/*
 * Carries one gift's detail: the envelope wraps a single Data object with a title and two image
 * URL strings. Values are stored and returned as-is, so data is null if the reply omits it, and
 * each string is null if its key is absent.
 */
package com.oblevia.common.bean;

/**
 * Response of POST check_in/getPictureGiftDetail: the envelope {code, msg, data}; field names are
 * the JSON keys.
 */
public class CheckInGetPictureGiftDetailBean {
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
         * Cover and photo are separate URLs; nothing here falls back from one to the other when
         * one is null or empty.
         */
        private String giftCoverUrl;
        private String giftPhotoUrl;
        private String giftTitle;

        public String getGiftCoverUrl() {
            return giftCoverUrl;
        }

        public void setGiftCoverUrl(String giftCoverUrl) {
            this.giftCoverUrl = giftCoverUrl;
        }

        public String getGiftPhotoUrl() {
            return giftPhotoUrl;
        }

        public void setGiftPhotoUrl(String giftPhotoUrl) {
            this.giftPhotoUrl = giftPhotoUrl;
        }

        public String getGiftTitle() {
            return giftTitle;
        }

        public void setGiftTitle(String giftTitle) {
            this.giftTitle = giftTitle;
        }
    }
}
