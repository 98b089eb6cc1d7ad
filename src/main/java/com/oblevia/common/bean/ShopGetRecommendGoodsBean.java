/*
 * Carries a recommendation list: data is a list of Datum entries, each pairing a picture link
 * string with an int store id. The list is stored and returned by reference, and is null rather
 * than empty until set.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST shop/getRecommendGoods: the envelope {code, msg, data}; field names are the
 * JSON keys.
 */
public class ShopGetRecommendGoodsBean {
    private int code;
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
        private String storeSuggestPicture;
        /**
         * Int id that reads 0 when unset, so a 0 cannot be told apart from a missing id.
         */
        private int storeSuggestStoreid;

        public String getStoreSuggestPicture() {
            return storeSuggestPicture;
        }

        public void setStoreSuggestPicture(String storeSuggestPicture) {
            this.storeSuggestPicture = storeSuggestPicture;
        }

        public int getStoreSuggestStoreid() {
            return storeSuggestStoreid;
        }

        public void setStoreSuggestStoreid(int storeSuggestStoreid) {
            this.storeSuggestStoreid = storeSuggestStoreid;
        }
    }
}
