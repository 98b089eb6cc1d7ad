/*
 * Holds a counselor's time list: Data wraps a list of TimeList entries, each a prebookBegin and
 * prebookEnd string pair plus an isSelected flag. The strings are not parsed, so nothing here
 * checks that begin comes before end.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST consult/get_counselor_time_list: the envelope {code, msg, data}; field names
 * are the JSON keys.
 */
public class ConsultGetCounselorTimeListBean {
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
         * Null if the reply lacks timeList; an empty array gives an empty list.
         */
        private List<TimeList> timeList;

        public List<TimeList> getTimeList() {
            return timeList;
        }

        public void setTimeList(List<TimeList> timeList) {
            this.timeList = timeList;
        }
    }

    public static class TimeList {
        private String prebookBegin;
        private String prebookEnd;
        /**
         * False by default and changed with setSelected; with the field isSelected and the
         * accessor isSelected(), the JavaBeans property is selected, while a field-based mapper
         * matches the key isSelected.
         */
        private boolean isSelected;

        public String getPrebookBegin() {
            return prebookBegin;
        }

        public void setPrebookBegin(String prebookBegin) {
            this.prebookBegin = prebookBegin;
        }

        public String getPrebookEnd() {
            return prebookEnd;
        }

        public void setPrebookEnd(String prebookEnd) {
            this.prebookEnd = prebookEnd;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }
    }
}
