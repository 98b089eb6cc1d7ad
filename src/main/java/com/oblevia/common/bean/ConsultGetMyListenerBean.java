/*
 * Models a response with a message, a code and a list of Data rows, each tying a consultant id and
 * name to a record id, times, label and state values. Everything is plain mutable storage with no
 * validation, so defaults apply to anything never set: 0 for the ints and null for the strings and
 * the list.
 */
package com.oblevia.common.bean;

import java.util.List;

//我正在倾听的咨询师
public class ConsultGetMyListenerBean {

    private String msg;
    private int code;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Shares its simple name with ConsultGetReserveDetailBean.Data, so code using both must
     * qualify them by their outer class.
     */
    public class Data {
        /**
         * An int count with no bound checks, so the setter stores negatives or zero as given.
         */
        private int userClassHour;

        private int consultId;
        private int recordId;
        private String consultName;
        private String consultHomeurl;
        /**
         * The listen state and consult state are separate ints that are never kept in step here;
         * each is 0 until set.
         */
        private int listenState;
        /**
         * Start and day stay as raw strings; no parsing or joining happens in this class.
         */
        private String recordStart;
        private String recordDay;
        private String consultLabel;
        private int consultState;

        public int getUserClassHour() {
            return userClassHour;
        }

        public void setUserClassHour(int userClassHour) {
            this.userClassHour = userClassHour;
        }

        public int getConsultId() {
            return consultId;
        }

        public void setConsultId(int consultId) {
            this.consultId = consultId;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public String getConsultName() {
            return consultName;
        }

        public void setConsultName(String consultName) {
            this.consultName = consultName;
        }

        public String getConsultHomeurl() {
            return consultHomeurl;
        }

        public void setConsultHomeurl(String consultHomeurl) {
            this.consultHomeurl = consultHomeurl;
        }

        public int getListenState() {
            return listenState;
        }

        public void setListenState(int listenState) {
            this.listenState = listenState;
        }

        public String getRecordStart() {
            return recordStart;
        }

        public void setRecordStart(String recordStart) {
            this.recordStart = recordStart;
        }

        public String getRecordDay() {
            return recordDay;
        }

        public void setRecordDay(String recordDay) {
            this.recordDay = recordDay;
        }

        public String getConsultLabel() {
            return consultLabel;
        }

        public void setConsultLabel(String consultLabel) {
            this.consultLabel = consultLabel;
        }

        public int getConsultState() {
            return consultState;
        }

        public void setConsultState(int consultState) {
            this.consultState = consultState;
        }
    }
}
