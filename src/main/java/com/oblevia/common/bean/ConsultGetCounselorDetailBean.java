/*
 * Carries one counselor detail reply: the envelope wraps a flat Data object with text fields,
 * several URL strings, and int fields for id, shown price, state, way and class hours. Data also
 * holds one nested StoreInfo with address parts and an image. Both classes are plain holders whose
 * setters store values unchanged and whose getters return them, with no validation or derived
 * values. Any absent key leaves a null reference or a 0 int, so storeInfo in particular must be
 * null-checked before its fields are read.
 */
package com.oblevia.common.bean;

/**
 * Response of POST consult/get_counselor_detail: the envelope {code, msg, data}; field names are
 * the JSON keys.
 */
public class ConsultGetCounselorDetailBean {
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
        private String consultBlurb;
        /**
         * consultBlurburl, consultDetailsurl and consultHomeurl are separate strings; none is
         * derived from another, and any of them may be null while the others are set.
         */
        private String consultBlurburl;
        private String consultDetailsurl;
        private String consultHomeurl;
        private int consultId;
        private String consultLabel;
        private String consultName;
        /**
         * A whole-number int; ConsultGetListenerListBean keeps its consultFristprice as a double,
         * so the two price fields are not read the same way.
         */
        private int consultShowPrice;
        /**
         * consultState and consultWay are raw ints with no meaning assigned here; a missing key
         * reads as 0.
         */
        private int consultState;
        private int consultWay;
        /**
         * A String here, so it is compared as text, not as a number.
         */
        private String consultZxtype;
        /**
         * Stored as given; nothing checks that it is a well-formed URL.
         */
        private String qrCodeUrl;
        /**
         * The only nested object in Data; it is null when the reply omits it.
         */
        private StoreInfo storeInfo;
        /**
         * A count held as an int; 0 is both a real value and what a missing key gives.
         */
        private int userClassHour;

        public String getConsultBlurb() {
            return consultBlurb;
        }

        public void setConsultBlurb(String consultBlurb) {
            this.consultBlurb = consultBlurb;
        }

        public String getConsultBlurburl() {
            return consultBlurburl;
        }

        public void setConsultBlurburl(String consultBlurburl) {
            this.consultBlurburl = consultBlurburl;
        }

        public String getConsultDetailsurl() {
            return consultDetailsurl;
        }

        public void setConsultDetailsurl(String consultDetailsurl) {
            this.consultDetailsurl = consultDetailsurl;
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

        public int getConsultShowPrice() {
            return consultShowPrice;
        }

        public void setConsultShowPrice(int consultShowPrice) {
            this.consultShowPrice = consultShowPrice;
        }

        public int getConsultState() {
            return consultState;
        }

        public void setConsultState(int consultState) {
            this.consultState = consultState;
        }

        public int getConsultWay() {
            return consultWay;
        }

        public void setConsultWay(int consultWay) {
            this.consultWay = consultWay;
        }

        public String getConsultZxtype() {
            return consultZxtype;
        }

        public void setConsultZxtype(String consultZxtype) {
            this.consultZxtype = consultZxtype;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public StoreInfo getStoreInfo() {
            return storeInfo;
        }

        public void setStoreInfo(StoreInfo storeInfo) {
            this.storeInfo = storeInfo;
        }

        public int getUserClassHour() {
            return userClassHour;
        }

        public void setUserClassHour(int userClassHour) {
            this.userClassHour = userClassHour;
        }
    }

    /**
     * Address parts are separate strings: city, district and address are not joined here, so a
     * caller that builds a display line must skip any null part itself.
     */
    public static class StoreInfo {
        private String address;
        private String city;
        /**
         * An image string like the URL fields above; nothing here loads it or checks it.
         */
        private String detailImage;
        private String district;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDetailImage() {
            return detailImage;
        }

        public void setDetailImage(String detailImage) {
            this.detailImage = detailImage;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }
}
