/*
 * Models a response carrying a message, a numeric code and a list of entries, where each entry may
 * nest a live item. The outer class and both inner classes implement Serializable, so a whole
 * response can be written with Java serialization. Datum and LiveVo are non-static inner classes,
 * so each instance holds a hidden reference to a CommonGetPopsBean and can only be created through
 * one, as in bean.new Datum().
 */
package com.oblevia.common.bean;

import java.io.Serializable;
import java.util.List;

//获取首页弹框数据
public class CommonGetPopsBean implements Serializable {

    private String msg;
    private int code;
    /**
     * Stays null until setData is called, so callers must check it before iterating; an empty list
     * and a missing list are different states.
     */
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

    /**
     * Because this is an inner class, serializing a Datum also writes its enclosing
     * CommonGetPopsBean through the implicit outer reference, which works only because that class
     * is Serializable too.
     */
    public class Datum implements Serializable{

        private int popId;
        private String popUrl;
        private String popName;
        /**
         * The skip, rule, interval and click values are bare ints with no range checks, so their
         * meaning lives entirely in the code that reads them; each is 0 when never set.
         */
        private int popSkip;
        private int popGoodsId;
        private String popAppeardate;
        private int popRule;
        private int popInterval;
        private int popClick;
        /**
         * Null unless set; an entry without a nested live item must be handled by the reader,
         * since no getter here supplies a default.
         */
        private LiveVo liveVo;
        /**
         * The system time and appear date are kept as unparsed strings, so any comparison between
         * them is left to the caller.
         */
        private String sysTime;
        private String popPictureurl;

        public int getPopId() {
            return popId;
        }

        public void setPopId(int popId) {
            this.popId = popId;
        }

        public String getPopUrl() {
            return popUrl;
        }

        public void setPopUrl(String popUrl) {
            this.popUrl = popUrl;
        }

        public String getPopName() {
            return popName;
        }

        public void setPopName(String popName) {
            this.popName = popName;
        }

        public int getPopSkip() {
            return popSkip;
        }

        public void setPopSkip(int popSkip) {
            this.popSkip = popSkip;
        }

        public int getPopGoodsId() {
            return popGoodsId;
        }

        public void setPopGoodsId(int popGoodsId) {
            this.popGoodsId = popGoodsId;
        }

        public String getPopAppeardate() {
            return popAppeardate;
        }

        public void setPopAppeardate(String popAppeardate) {
            this.popAppeardate = popAppeardate;
        }

        public int getPopRule() {
            return popRule;
        }

        public void setPopRule(int popRule) {
            this.popRule = popRule;
        }

        public int getPopInterval() {
            return popInterval;
        }

        public void setPopInterval(int popInterval) {
            this.popInterval = popInterval;
        }

        public int getPopClick() {
            return popClick;
        }

        public void setPopClick(int popClick) {
            this.popClick = popClick;
        }

        public LiveVo getLiveVo() {
            return liveVo;
        }

        public void setLiveVo(LiveVo liveVo) {
            this.liveVo = liveVo;
        }

        public String getSysTime() {
            return sysTime;
        }

        public void setSysTime(String sysTime) {
            this.sysTime = sysTime;
        }

        public String getPopPictureurl() {
            return popPictureurl;
        }

        public void setPopPictureurl(String popPictureurl) {
            this.popPictureurl = popPictureurl;
        }
    }

    /**
     * Shares the live fields of ClickBannerLiveBean and adds a picture, a name and a reservation
     * count, but the two types are unrelated, so copying between them is done field by field.
     */
    public class LiveVo implements  Serializable{

        private int playId;
        private String playRoomnum;
        private String playPicture;
        private String playName;
        private String playStart;
        private int playType;
        private int playState;
        /**
         * Plain int count with no lower bound enforced, so a negative value passed to the setter
         * is stored as given.
         */
        private int playReservationQuantity;
        private int reserveState;

        public int getPlayId() {
            return playId;
        }

        public void setPlayId(int playId) {
            this.playId = playId;
        }

        public String getPlayRoomnum() {
            return playRoomnum;
        }

        public void setPlayRoomnum(String playRoomnum) {
            this.playRoomnum = playRoomnum;
        }

        public String getPlayPicture() {
            return playPicture;
        }

        public void setPlayPicture(String playPicture) {
            this.playPicture = playPicture;
        }

        public String getPlayName() {
            return playName;
        }

        public void setPlayName(String playName) {
            this.playName = playName;
        }

        public String getPlayStart() {
            return playStart;
        }

        public void setPlayStart(String playStart) {
            this.playStart = playStart;
        }

        public int getPlayType() {
            return playType;
        }

        public void setPlayType(int playType) {
            this.playType = playType;
        }

        public int getPlayState() {
            return playState;
        }

        public void setPlayState(int playState) {
            this.playState = playState;
        }

        public int getPlayReservationQuantity() {
            return playReservationQuantity;
        }

        public void setPlayReservationQuantity(int playReservationQuantity) {
            this.playReservationQuantity = playReservationQuantity;
        }

        public int getReserveState() {
            return reserveState;
        }

        public void setReserveState(int reserveState) {
            this.reserveState = reserveState;
        }
    }
}
