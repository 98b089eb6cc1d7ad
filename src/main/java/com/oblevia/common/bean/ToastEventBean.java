/*
 * Carries a toast message text that is handed out at most once, plus a separate close flag.
 */
package com.oblevia.common.bean;

/***
 * Toast 事件bean
 */
public class ToastEventBean {
    private final String content;//消息文本内容

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    private boolean isClose;
    private boolean hasHandled = false;

    public ToastEventBean(String content) {
        this.content = content;
    }

    /**
     * The first call returns content and sets hasHandled; every later call returns null.
     */
    public String getContentIfNotHandled() {
        if (hasHandled) {
            return null;
        } else {
            hasHandled = true;
            return content;
        }
    }
}
