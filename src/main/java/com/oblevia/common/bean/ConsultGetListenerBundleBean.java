/*
 * Models a response with a message, a code and a list of Datum entries that mirror
 * ConsultGetConsultBundlesBean.Datum without the type field. The two Datum classes are separate
 * types, so one cannot be passed where the other is expected, and each needs its own enclosing
 * instance to be created.
 */
package com.oblevia.common.bean;

import java.util.List;

public class ConsultGetListenerBundleBean {

    private String msg;
    private int code;
    private List<Datum> data;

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

    public class Datum {

        private int thaliId;
        /**
         * A double, so arithmetic on several prices can pick up rounding error; format with fixed
         * decimals before showing it.
         */
        private double thaliPrice;
        private int thaliValidity;
        private int thaliHours;
        private String thaliDesc;
        /**
         * It starts false and only setSelected changes it; nothing here keeps a single entry
         * selected across the list.
         */
        private boolean isSelected ;


        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getThaliId() {
            return thaliId;
        }

        public void setThaliId(int thaliId) {
            this.thaliId = thaliId;
        }

        public double getThaliPrice() {
            return thaliPrice;
        }

        public void setThaliPrice(double thaliPrice) {
            this.thaliPrice = thaliPrice;
        }

        public int getThaliValidity() {
            return thaliValidity;
        }

        public void setThaliValidity(int thaliValidity) {
            this.thaliValidity = thaliValidity;
        }

        public int getThaliHours() {
            return thaliHours;
        }

        public void setThaliHours(int thaliHours) {
            this.thaliHours = thaliHours;
        }

        public String getThaliDesc() {
            return thaliDesc;
        }

        public void setThaliDesc(String thaliDesc) {
            this.thaliDesc = thaliDesc;
        }
    }
}
