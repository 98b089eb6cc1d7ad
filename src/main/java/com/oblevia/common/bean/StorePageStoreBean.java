/*
 * Carries one page of stores: Data holds the int currentPage and a records list. Each Record gives
 * a store's int id, name, introduction, city, district and cover image link. Record has the fields
 * of StoreGetStoreDetailBean.Data minus topImage. The two are separate classes, so a Record cannot
 * be passed where that Data is expected.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST store/page_store: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class StorePageStoreBean {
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
         * The only paging value present; no total or page size accompanies it.
         */
        private int currentPage;
        /**
         * Stored and returned by reference, so adding to the list obtained from getRecords changes
         * this Data. It is null until set.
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
     * Flat record with Strings and one int. Every String is null and the id is 0 until its setter
     * runs.
     */
    public static class Record {
        private String city;
        private String coverImage;
        private String district;
        /**
         * Primitive int, so a missing id reads as 0.
         */
        private int id;
        private String introduction;
        private String name;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
