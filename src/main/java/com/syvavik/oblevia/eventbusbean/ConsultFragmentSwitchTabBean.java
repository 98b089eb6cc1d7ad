/*
 * Carries one bannerTabName string, which is null until setBannerTabName is called.
 */
package com.syvavik.oblevia.eventbusbean;

public class ConsultFragmentSwitchTabBean {

    private String bannerTabName;

    public String getBannerTabName() {
        return bannerTabName;
    }

    public void setBannerTabName(String bannerTabName) {
        this.bannerTabName = bannerTabName;
    }
}
