// Stand-in for NetEase QuickLogin's UnifyUiConfig: the look of the login screen, kept as set.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.netease.nis.quicklogin.listener.ClickEventListener;
import com.netease.nis.quicklogin.listener.CustomViewListener;
import com.netease.nis.quicklogin.listener.LoginListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UnifyUiConfig {
    /**
     * Nothing reads these settings, custom views or listeners back, so in this stub they style no
     * screen and no click or login callback is ever made, whereas the real library uses the
     * builder's values to lay out its login screen.
     */
    private final Map<String, Object> settings;
    private final List<CustomView> customViews;
    private final ClickEventListener clickEventListener;
    private final LoginListener loginListener;

    private UnifyUiConfig(Builder builder) {
        settings = Collections.unmodifiableMap(new LinkedHashMap<>(builder.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
        clickEventListener = builder.clickEventListener;
        loginListener = builder.loginListener;
    }

    /** A view the app adds to the login screen, with its id, position type and click listener. */
    static final class CustomView {
        final View view;
        final String viewId;
        final int positionType;
        final CustomViewListener listener;

        CustomView(View view, String viewId, int positionType, CustomViewListener listener) {
            this.view = view;
            this.viewId = viewId;
            this.positionType = positionType;
            this.listener = listener;
        }
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();
        private ClickEventListener clickEventListener;
        private LoginListener loginListener;

        private Builder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setStatusBarDarkColor(boolean dark) {
            return set("statusBarDarkColor", dark);
        }

        public Builder setProtocolText(String text) {
            return set("protocolText", text);
        }

        public Builder setProtocolLink(String link) {
            return set("protocolLink", link);
        }

        public Builder setProtocol2Text(String text) {
            return set("protocol2Text", text);
        }

        public Builder setProtocol2Link(String link) {
            return set("protocol2Link", link);
        }

        public Builder setProtocolConnect(String text) {
            return set("protocolConnect", text);
        }

        public Builder setUserProtocolConnect(String text) {
            return set("userProtocolConnect", text);
        }

        public Builder setPrivacyTextEnd(String text) {
            return set("privacyTextEnd", text);
        }

        public Builder setLogoIconDrawable(Drawable drawable) {
            return set("logoIconDrawable", drawable);
        }

        public Builder setLogoWidth(int dp) {
            return set("logoWidth", dp);
        }

        public Builder setLogoHeight(int dp) {
            return set("logoHeight", dp);
        }

        public Builder setLogoTopYOffset(int dp) {
            return set("logoTopYOffset", dp);
        }

        public Builder setMaskNumberSize(int sp) {
            return set("maskNumberSize", sp);
        }

        public Builder setMaskNumberTopYOffset(int dp) {
            return set("maskNumberTopYOffset", dp);
        }

        public Builder setSloganSize(int sp) {
            return set("sloganSize", sp);
        }

        public Builder setSloganColor(int color) {
            return set("sloganColor", color);
        }

        public Builder setSloganTopYOffset(int dp) {
            return set("sloganTopYOffset", dp);
        }

        public Builder setBackgroundImage(String drawableName) {
            return set("backgroundImage", drawableName);
        }

        public Builder setLoginBtnBackgroundRes(String drawableName) {
            return set("loginBtnBackgroundRes", drawableName);
        }

        public Builder setLoginBtnWidth(int dp) {
            return set("loginBtnWidth", dp);
        }

        public Builder setLoginBtnHeight(int dp) {
            return set("loginBtnHeight", dp);
        }

        public Builder setLoginBtnTextSize(int sp) {
            return set("loginBtnTextSize", sp);
        }

        public Builder setPrivacyMarginLeft(int dp) {
            return set("privacyMarginLeft", dp);
        }

        public Builder setPrivacyMarginRight(int dp) {
            return set("privacyMarginRight", dp);
        }

        public Builder setCheckedImageName(String drawableName) {
            return set("checkedImageName", drawableName);
        }

        public Builder setUnCheckedImageName(String drawableName) {
            return set("unCheckedImageName", drawableName);
        }

        public Builder setPrivacyCheckBoxWidth(int dp) {
            return set("privacyCheckBoxWidth", dp);
        }

        public Builder setPrivacyCheckBoxHeight(int dp) {
            return set("privacyCheckBoxHeight", dp);
        }

        public Builder setClickEventListener(ClickEventListener listener) {
            clickEventListener = listener;
            return this;
        }

        public Builder setLoginListener(LoginListener listener) {
            loginListener = listener;
            return this;
        }

        public Builder addCustomView(View view, String viewId, int positionType, CustomViewListener listener) {
            customViews.add(new CustomView(view, viewId, positionType, listener));
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(this);
        }
    }
}
