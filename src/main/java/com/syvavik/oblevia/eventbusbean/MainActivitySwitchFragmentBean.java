/*
 * Carries a bannerTabName string and an int type. If the setters are not called, these stay null
 * and 0, so a reader cannot tell an unset type from 0.
 */
package com.syvavik.oblevia.eventbusbean;

public class MainActivitySwitchFragmentBean {

    private String bannerTabName;
    private int type;

    public String getBannerTabName() {
        return bannerTabName;
    }

    public void setBannerTabName(String bannerTabName) {
        this.bannerTabName = bannerTabName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
