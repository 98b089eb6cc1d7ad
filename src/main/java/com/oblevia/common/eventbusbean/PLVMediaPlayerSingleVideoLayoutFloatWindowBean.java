/*
 * Carries one int request code as a Parcelable, so it can travel inside a Bundle or Intent;
 * writeToParcel and the Parcel constructor together define its parcel form, which is a single int.
 */
package com.oblevia.common.eventbusbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 視頻浮窗
 *
 */
public class PLVMediaPlayerSingleVideoLayoutFloatWindowBean implements Parcelable {

    /**
     * 请求码
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
    }

    public PLVMediaPlayerSingleVideoLayoutFloatWindowBean() {
    }

    /**
     * Reads fields in the same order that writeToParcel writes them, so any added field must go
     * into both methods in matching order.
     */
    protected PLVMediaPlayerSingleVideoLayoutFloatWindowBean(Parcel in) {
        this.code = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the bean from a Parcel.
     */
    public static final Creator<PLVMediaPlayerSingleVideoLayoutFloatWindowBean> CREATOR = new Creator<PLVMediaPlayerSingleVideoLayoutFloatWindowBean>() {
        @Override
        public PLVMediaPlayerSingleVideoLayoutFloatWindowBean createFromParcel(Parcel source) {
            return new PLVMediaPlayerSingleVideoLayoutFloatWindowBean(source);
        }

        @Override
        public PLVMediaPlayerSingleVideoLayoutFloatWindowBean[] newArray(int size) {
            return new PLVMediaPlayerSingleVideoLayoutFloatWindowBean[size];
        }
    };
}
