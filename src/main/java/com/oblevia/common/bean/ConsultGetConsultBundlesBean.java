/*
 * Models a response holding a message, a code and a list of Datum entries, each carrying an id,
 * price, validity, hours, type and description. Datum is a non-static inner class, so it is
 * created only through an enclosing ConsultGetConsultBundlesBean instance.
 */
package com.oblevia.common.bean;

import java.util.List;

//获取咨询套餐
public class ConsultGetConsultBundlesBean {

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
         * Held as a binary double, so prices such as 0.1 are not exact and need rounding before
         * display or summing.
         */
        private double thaliPrice;
        private int thaliValidity;
        private int thaliHours;
        private int thaliType;
        private String thaliDesc;

        /**
         * Defaults to false and changes only through setSelected; because the getter is
         * isSelected(), a bean property reader sees this as a property named selected.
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

        public int getThaliType() {
            return thaliType;
        }

        public void setThaliType(int thaliType) {
            this.thaliType = thaliType;
        }

        public String getThaliDesc() {
            return thaliDesc;
        }

        public void setThaliDesc(String thaliDesc) {
            this.thaliDesc = thaliDesc;
        }
    }
}
