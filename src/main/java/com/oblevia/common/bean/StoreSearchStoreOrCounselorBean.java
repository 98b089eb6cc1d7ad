/*
 * Holds search results in which stores and counselors share one list: data is a list of Datum.
 * Each Datum has the store fields seen in StorePageStoreBean.Record plus label, counselorLevel,
 * consultWay and an int type. Because one flat type serves every entry, a value that a given
 * result does not carry stays null for Strings and 0 for ints. The list is stored and returned by
 * reference.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST store/search_store_or_counselor: the envelope {code, msg, data}; field names
 * are the JSON keys.
 */
public class StoreSearchStoreOrCounselorBean {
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
        private String city;
        /**
         * consultWay is an int code, while counselorLevel and label are free Strings; none is
         * validated.
         */
        private int consultWay;
        private String counselorLevel;
        private String coverImage;
        private String district;
        /**
         * Primitive int, so a missing id reads as 0 rather than null.
         */
        private int id;
        private String introduction;
        private String label;
        private String name;
        /**
         * Kept as the received int. This class maps none of its values to meanings, and 0 is also
         * what an unset field reads.
         */
        private int type;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getConsultWay() {
            return consultWay;
        }

        public void setConsultWay(int consultWay) {
            this.consultWay = consultWay;
        }

        public String getCounselorLevel() {
            return counselorLevel;
        }

        public void setCounselorLevel(String counselorLevel) {
            this.counselorLevel = counselorLevel;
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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
