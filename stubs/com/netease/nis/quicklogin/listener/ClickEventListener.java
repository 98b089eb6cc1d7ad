// Stand-in for NetEase QuickLogin: clicks on the login screen's own views.
package com.netease.nis.quicklogin.listener;

public interface ClickEventListener {
    void onClick(int viewType, int code);
}
