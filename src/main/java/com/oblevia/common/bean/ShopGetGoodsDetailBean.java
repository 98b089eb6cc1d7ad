/*
 * Carries the reply for one goods item: the int status code, the message and a flat Data object.
 * Data's store-prefixed fields hold text, image links, one double and three ints, with no nested
 * types. Getters return exactly what the setters last stored. Until a setter runs, Strings are
 * null and numbers are 0.
 */
package com.oblevia.common.bean;

/**
 * Response of POST shop/getGoodsDetail: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class ShopGetGoodsDetailBean {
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
        private String storeBlurb;
        /**
         * This is a separate field from storeBlurb. The lower-case url suffix is part of the name,
         * so name-based mapping fills it only from a key spelled exactly this way.
         */
        private String storeBlurburl;
        /**
         * This is a binary double, so a decimal value is approximate. For example, adding 0.1 and
         * 0.2 gives 0.30000000000000004, so sums need rounding before display.
         */
        private double storeCheap;
        private String storeDetailsurl;
        private String storeHomeurl;
        /**
         * Primitive int, so an absent value reads as 0 rather than null. A caller cannot tell a
         * missing id from an id of 0.
         */
        private int storeId;
        private String storeName;
        /**
         * Plain int with no range check; a negative value is stored as given.
         */
        private int storeNum;
        /**
         * Kept as the raw int received. The class maps none of its values to meanings, and 0 is
         * also what an unset field reads.
         */
        private int storeState;

        public String getStoreBlurb() {
            return storeBlurb;
        }

        public void setStoreBlurb(String storeBlurb) {
            this.storeBlurb = storeBlurb;
        }

        public String getStoreBlurburl() {
            return storeBlurburl;
        }

        public void setStoreBlurburl(String storeBlurburl) {
            this.storeBlurburl = storeBlurburl;
        }

        public double getStoreCheap() {
            return storeCheap;
        }

        public void setStoreCheap(double storeCheap) {
            this.storeCheap = storeCheap;
        }

        public String getStoreDetailsurl() {
            return storeDetailsurl;
        }

        public void setStoreDetailsurl(String storeDetailsurl) {
            this.storeDetailsurl = storeDetailsurl;
        }

        public String getStoreHomeurl() {
            return storeHomeurl;
        }

        public void setStoreHomeurl(String storeHomeurl) {
            this.storeHomeurl = storeHomeurl;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getStoreNum() {
            return storeNum;
        }

        public void setStoreNum(int storeNum) {
            this.storeNum = storeNum;
        }

        public int getStoreState() {
            return storeState;
        }

        public void setStoreState(int storeState) {
            this.storeState = storeState;
        }
    }
}
