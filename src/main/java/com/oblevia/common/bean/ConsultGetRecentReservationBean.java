/*
 * Holds a recent reservation reply: one Data object with endTime and systemTime strings and an int
 * type. Both times arrive as strings, so the caller must parse both the same way before comparing
 * them.
 */
package com.oblevia.common.bean;

/**
 * Response of POST consult/getRecentReservation: the envelope {code, msg, data}; field names are
 * the JSON keys.
 */
public class ConsultGetRecentReservationBean {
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
        private String endTime;
        private String systemTime;
        /**
         * A raw int with no mapping here; a missing key reads as 0.
         */
        private int type;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
