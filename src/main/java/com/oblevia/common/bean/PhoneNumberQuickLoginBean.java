package com.oblevia.common.bean;

/**
 * 一键登录预取号结果：the carrier token (YDToken) and number from the quick-login SDK with the time it was
 * fetched, so callers can tell when it is older than a minute. Client side only.
 */
public class PhoneNumberQuickLoginBean {
    private long time;
    private String mobileNumber;
    private String yDToken;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getYDToken() {
        return yDToken;
    }

    public void setYDToken(String yDToken) {
        this.yDToken = yDToken;
    }
}
