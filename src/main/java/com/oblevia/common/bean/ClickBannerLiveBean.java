/*
 * Groups six values about a live item opened from a banner as plain mutable fields with a getter
 * and setter each; nothing is validated or derived, so any order of calls works.
 */
package com.oblevia.common.bean;

public class ClickBannerLiveBean {

    private int playState;
    private String playRoomnum;
    /**
     * The start is kept as raw text and never parsed here, so its format is whatever the setter
     * received; it is null until set.
     */
    private String playStart;
    private int reserveState ;
    private int playType;
    private int playId;

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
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

    public int getReserveState() {
        return reserveState;
    }

    public void setReserveState(int reserveState) {
        this.reserveState = reserveState;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getPlayId() {
        return playId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }
}
