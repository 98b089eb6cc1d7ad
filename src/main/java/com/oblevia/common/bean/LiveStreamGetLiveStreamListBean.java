/*
 * Models the liveStream/getLiveStreamList reply: the envelope holds code and msg, Data wraps a
 * single list key, and each element of that list becomes one Class entry describing a live stream.
 * Data has no page number, so the whole list arrives in one reply. Gson maps each JSON object in
 * list onto a Class by field name.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST liveStream/getLiveStreamList: the envelope {code, msg, data}; field names are
 * the JSON keys.
 */
public class LiveStreamGetLiveStreamListBean {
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

    /**
     * Inside this outer class the simple name Class refers to this nested type, not
     * java.lang.Class. Code here that needs the reflection type must write java.lang.Class in
     * full.
     */
    public static class Class {
        private int playId;
        private String playName;
        private String playPicture;
        private int playReservationQuantity;
        /**
         * Kept as the reply's string. No date parsing happens here, so its format is whatever the
         * reply sends.
         */
        private String playStart;
        /**
         * playState, playType and reserveState are ints read as sent, and each is 0 when its key
         * is absent.
         */
        private int playState;
        private int playType;
        private int reserveState;

        public int getPlayId() {
            return playId;
        }

        public void setPlayId(int playId) {
            this.playId = playId;
        }

        public String getPlayName() {
            return playName;
        }

        public void setPlayName(String playName) {
            this.playName = playName;
        }

        public String getPlayPicture() {
            return playPicture;
        }

        public void setPlayPicture(String playPicture) {
            this.playPicture = playPicture;
        }

        public int getPlayReservationQuantity() {
            return playReservationQuantity;
        }

        public void setPlayReservationQuantity(int playReservationQuantity) {
            this.playReservationQuantity = playReservationQuantity;
        }

        public String getPlayStart() {
            return playStart;
        }

        public void setPlayStart(String playStart) {
            this.playStart = playStart;
        }

        public int getPlayState() {
            return playState;
        }

        public void setPlayState(int playState) {
            this.playState = playState;
        }

        public int getPlayType() {
            return playType;
        }

        public void setPlayType(int playType) {
            this.playType = playType;
        }

        public int getReserveState() {
            return reserveState;
        }

        public void setReserveState(int reserveState) {
            this.reserveState = reserveState;
        }
    }

    public static class Data {
        private List<Class> list;

        public List<Class> getList() {
            return list;
        }

        public void setList(List<Class> list) {
            this.list = list;
        }
    }
}
