/*
 * Holds an int status code, a String message and a Data payload that describes one entry. The
 * entry has text fields, int state, type and reservation values, and a list of GoodsList items,
 * each with an id, name, picture, type and double price. The outer class and both nested classes
 * implement Serializable. Because Data and GoodsList are inner (non-static) classes, each instance
 * holds a hidden reference to its enclosing bean, so serializing either one also writes that outer
 * object and everything it references.
 */
package com.oblevia.common.bean;

import java.io.Serializable;
import java.util.List;

public class LiveStreamGetLiveStreamDetailBean implements Serializable {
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
     * Java serialization succeeds only if every field is serializable too. Here the fields are
     * Strings, ints and a List whose runtime class must itself be Serializable, such as ArrayList.
     */
    public class Data implements Serializable {
        private String playBackground;

        private String playH5url;

        private int playId;

        private String playName;

        private String playPicture;

        private String playPlayhead;

        private String playPlayname;

        private String playRoomnum;

        private int playState;

        private String playSynopsis;

        /**
         * The ints playState, playType and reserveState read as 0 when unset, which cannot be told
         * apart from an explicit 0. No range is checked on set.
         */
        private int playType;

        public int getReserveState() {
            return reserveState;
        }

        public void setReserveState(int reserveState) {
            this.reserveState = reserveState;
        }

        /**
         * Declared after its accessors; Java allows this, and the order changes nothing.
         */
        private int reserveState;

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

        public String getPlayPicture() {
            return playPicture;
        }

        public void setPlayPicture(String playPicture) {
            this.playPicture = playPicture;
        }

        public List<GoodsList> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsList> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Stored and returned by reference, and it stays null until setGoodsList is called.
         */
        private List<GoodsList> goodsList;

        public String getPlayBackground() {
            return playBackground;
        }

        public void setPlayBackground(String playBackground) {
            this.playBackground = playBackground;
        }

        public String getPlayH5url() {
            return playH5url;
        }

        public void setPlayH5url(String playH5url) {
            this.playH5url = playH5url;
        }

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

        public String getPlayPlayhead() {
            return playPlayhead;
        }

        public void setPlayPlayhead(String playPlayhead) {
            this.playPlayhead = playPlayhead;
        }

        public String getPlayPlayname() {
            return playPlayname;
        }

        public void setPlayPlayname(String playPlayname) {
            this.playPlayname = playPlayname;
        }

        public String getPlayRoomnum() {
            return playRoomnum;
        }

        public void setPlayRoomnum(String playRoomnum) {
            this.playRoomnum = playRoomnum;
        }

        public String getPlaySynopsis() {
            return playSynopsis;
        }

        public void setPlaySynopsis(String playSynopsis) {
            this.playSynopsis = playSynopsis;
        }
    }

    /**
     * Despite the plural name, each GoodsList instance is a single item; Data holds a List of
     * them.
     */
    public class GoodsList implements Serializable{
        private int playGoodsGoodsid;

        private String playGoodsName;

        private String playGoodsPicture;

        private int playGoodsType;

        public double getPlayGoodsPrice() {
            return playGoodsPrice;
        }

        public void setPlayGoodsPrice(double playGoodsPrice) {
            this.playGoodsPrice = playGoodsPrice;
        }

        /**
         * Reads as 0.0 both when unset and when set to zero.
         */
        private double playGoodsPrice;

        public int getPlayGoodsGoodsid() {
            return playGoodsGoodsid;
        }

        public void setPlayGoodsGoodsid(int playGoodsGoodsid) {
            this.playGoodsGoodsid = playGoodsGoodsid;
        }

        public String getPlayGoodsName() {
            return playGoodsName;
        }

        public void setPlayGoodsName(String playGoodsName) {
            this.playGoodsName = playGoodsName;
        }

        public String getPlayGoodsPicture() {
            return playGoodsPicture;
        }

        public void setPlayGoodsPicture(String playGoodsPicture) {
            this.playGoodsPicture = playGoodsPicture;
        }

        public int getPlayGoodsType() {
            return playGoodsType;
        }

        public void setPlayGoodsType(int playGoodsType) {
            this.playGoodsType = playGoodsType;
        }
    }
}
