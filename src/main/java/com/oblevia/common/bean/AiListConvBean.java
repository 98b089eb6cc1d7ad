/*
 * Holds the list of AI conversations, one Datum per conversation with its id, title and creation
 * time.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST ai/list_conv: the envelope {code, msg, data}; field names are the JSON keys.
 */
public class AiListConvBean {
    private int code;
    /**
     * Null when the key is absent.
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

    /**
     * Static, so it is built without an enclosing AiListConvBean; AiListConvBeanDate groups these
     * same objects under its titles.
     */
    public static class Datum {
        private String convId;
        private String createTime;
        private String title;
        /**
         * False until setSelected is called or the key isSelected is present; the accessors drop
         * the is prefix.
         */
        private boolean isSelected;

        public String getConvId() {
            return convId;
        }

        public void setConvId(String convId) {
            this.convId = convId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }
    }
}
