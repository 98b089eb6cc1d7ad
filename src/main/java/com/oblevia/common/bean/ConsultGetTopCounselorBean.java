/*
 * Carries the top counselor reply as one flat Data object. It mixes counselor fields (id, name,
 * home URL, type string) with one record's day, start, id, state and way, plus periodHours, a
 * store address and the reply's currentTime. All values are stored unchanged; none is parsed or
 * derived in this class. Missing keys leave null strings and 0 ints, so this class alone cannot
 * tell a reply with no record from one with recordId 0.
 */
package com.oblevia.common.bean;

/**
 * Response of POST consult/get_top_counselor: the envelope {code, msg, data}; field names are the
 * JSON keys.
 */
public class ConsultGetTopCounselorBean {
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
        private String consultHomeurl;
        private int consultId;
        private String consultName;
        private String consultZxtype;
        /**
         * Comes from the reply rather than the device clock, so the caller can compare it with the
         * record's day and start from the same source once all three are parsed.
         */
        private String currentTime;
        /**
         * Whole hours only, as an int; nothing here combines it with recordStart or recordDay.
         */
        private int periodHours;
        /**
         * recordDay and recordStart are separate strings, so a full date-time needs both joined
         * and parsed by the caller.
         */
        private String recordDay;
        private int recordId;
        private String recordStart;
        private int recordState;
        private int recordWay;
        /**
         * A single string here, whereas ConsultGetCounselorDetailBean splits the address into
         * StoreInfo parts.
         */
        private String storeAddress;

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

        public String getConsultName() {
            return consultName;
        }

        public void setConsultName(String consultName) {
            this.consultName = consultName;
        }

        public String getConsultZxtype() {
            return consultZxtype;
        }

        public void setConsultZxtype(String consultZxtype) {
            this.consultZxtype = consultZxtype;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public int getPeriodHours() {
            return periodHours;
        }

        public void setPeriodHours(int periodHours) {
            this.periodHours = periodHours;
        }

        public String getRecordDay() {
            return recordDay;
        }

        public void setRecordDay(String recordDay) {
            this.recordDay = recordDay;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public String getRecordStart() {
            return recordStart;
        }

        public void setRecordStart(String recordStart) {
            this.recordStart = recordStart;
        }

        public int getRecordState() {
            return recordState;
        }

        public void setRecordState(int recordState) {
            this.recordState = recordState;
        }

        public int getRecordWay() {
            return recordWay;
        }

        public void setRecordWay(int recordWay) {
            this.recordWay = recordWay;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }
    }
}
