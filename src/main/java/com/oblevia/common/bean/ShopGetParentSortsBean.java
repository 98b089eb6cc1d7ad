/*
 * Holds a two-level category list: data is a list of Datum entries, each with an int sortId, a
 * name and a list of Child entries. Each Child carries its own storesortId, name and picture link.
 * Datum also has a boolean isSelected flag, false until setSelected is called. Lists are stored
 * and returned by reference, and are null rather than empty until set.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST shop/getParentSorts: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class ShopGetParentSortsBean {
    private int code;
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
     * A Child's storesortId is separate from its parent's sortId. Nothing in Child points back to
     * its Datum; the link is only its place in that Datum's children list.
     */
    public static class Child {
        private int storesortId;
        private String storesortName;
        private String storesortPictureurl;

        public int getStoresortId() {
            return storesortId;
        }

        public void setStoresortId(int storesortId) {
            this.storesortId = storesortId;
        }

        public String getStoresortName() {
            return storesortName;
        }

        public void setStoresortName(String storesortName) {
            this.storesortName = storesortName;
        }

        public String getStoresortPictureurl() {
            return storesortPictureurl;
        }

        public void setStoresortPictureurl(String storesortPictureurl) {
            this.storesortPictureurl = storesortPictureurl;
        }
    }

    public static class Datum {
        /**
         * Null until set, so a Datum without a children key keeps a null list, not an empty one.
         */
        private List<Child> children;
        private int sortId;
        private String sortName;
        /**
         * Boolean field named isSelected whose accessors isSelected() and setSelected() describe a
         * bean property called selected. Tools that map through accessors use the key selected,
         * while tools that read fields directly use isSelected.
         */
        private boolean isSelected;

        public List<Child> getChildren() {
            return children;
        }

        public void setChildren(List<Child> children) {
            this.children = children;
        }

        public int getSortId() {
            return sortId;
        }

        public void setSortId(int sortId) {
            this.sortId = sortId;
        }

        public String getSortName() {
            return sortName;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }
    }
}
