/*
 * Holds the banner list reply. Here data is a JSON array, mapped to a List of Datum, rather than a
 * single object. Each Datum describes one banner with a picture URL, a link URL, a tab name, two
 * int skip fields and an optional nested LiveVo with play fields. All three classes are plain
 * holders with no checks, so an absent key gives null for references and 0 for ints.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST common/get_banners: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class CommonGetBannersBean {
    private int code;
    /**
     * A List rather than a Data object because the reply's data key is an array; it is null if the
     * key is missing and empty if the array is.
     */
    private List<Datum> data;
    private String msg;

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

    public static class Datum {
        private String bannerPicurl;
        /**
         * Both skip values are raw ints with no meaning assigned in this class, so a caller must
         * interpret them; an absent key reads as 0.
         */
        private int bannerSkip;
        private int bannerSkipid;
        private String bannerUrl;
        private String bannerTabName;
        /**
         * Null whenever a banner entry has no liveVo key, so check it before reading any play
         * field.
         */
        private LiveVo liveVo;

        public String getBannerPicurl() {
            return bannerPicurl;
        }

        public void setBannerPicurl(String bannerPicurl) {
            this.bannerPicurl = bannerPicurl;
        }

        public int getBannerSkip() {
            return bannerSkip;
        }

        public void setBannerSkip(int bannerSkip) {
            this.bannerSkip = bannerSkip;
        }

        public int getBannerSkipid() {
            return bannerSkipid;
        }

        public void setBannerSkipid(int bannerSkipid) {
            this.bannerSkipid = bannerSkipid;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getBannerTabName() {
            return bannerTabName;
        }

        public void setBannerTabName(String bannerTabName) {
            this.bannerTabName = bannerTabName;
        }

        public LiveVo getLiveVo() {
            return liveVo;
        }

        public void setLiveVo(LiveVo liveVo) {
            this.liveVo = liveVo;
        }
    }

    /**
     * Reached only through Datum.getLiveVo; it holds one room number, a start string and four int
     * fields.
     */
    public static class LiveVo {
        private int playId;
        private String playRoomnum;
        /**
         * Kept as an unparsed string; any time arithmetic needs a parse step in the caller.
         */
        private String playStart;
        /**
         * playState, playType and reserveState are bare ints filled from the reply; this class
         * does not check them against any set of values.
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

        public String getPlayRoomnum() {
            return playRoomnum;
        }

        public void setPlayRoomnum(String playRoomnum) {
            this.playRoomnum = playRoomnum;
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
}
