/*
 * Models a response with a message, a code and a list of Datum entries, each naming two recording
 * addresses, a room id, a creation time and two ids. Datum also carries an isPlay flag that no
 * other field depends on.
 */
package com.oblevia.common.bean;

import java.util.List;

//获取预约的录音列表
public class ConsultGetRecordTapesListBean {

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

        /**
         * recordTapeHls and recordTapeAac are independent; either may be null while the other is
         * set, so readers should check the one they use.
         */
        private String recordTapeHls;
        private int crrtRecordId;
        private String recordTapeAac;
        private String roomId;
        /**
         * Kept as raw text, so sorting entries by this value compares strings, not times.
         */
        private String crrtCreateTime;
        private int crrtId;
        /**
         * Explicitly false, the same as the default for a boolean field; only setPlay changes it,
         * and nothing stops several entries being true at once.
         */
        private boolean isPlay = false;


        public boolean isPlay() {
            return isPlay;
        }

        public void setPlay(boolean play) {
            isPlay = play;
        }

        public String getCrrtCreateTime() {
            return crrtCreateTime;
        }

        public void setCrrtCreateTime(String crrtCreateTime) {
            this.crrtCreateTime = crrtCreateTime;
        }

        public int getCrrtId() {
            return crrtId;
        }

        public void setCrrtId(int crrtId) {
            this.crrtId = crrtId;
        }

        public int getCrrtRecordId() {
            return crrtRecordId;
        }

        public void setCrrtRecordId(int crrtRecordId) {
            this.crrtRecordId = crrtRecordId;
        }

        public String getRecordTapeAac() {
            return recordTapeAac;
        }

        public void setRecordTapeAac(String recordTapeAac) {
            this.recordTapeAac = recordTapeAac;
        }

        public String getRecordTapeHls() {
            return recordTapeHls;
        }

        public void setRecordTapeHls(String recordTapeHls) {
            this.recordTapeHls = recordTapeHls;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }
    }
}
