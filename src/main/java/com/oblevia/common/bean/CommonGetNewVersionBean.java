/*
 * Carries the new version reply: one Data object with a version number string, a URL string and
 * two int fields. Nothing here compares versions or acts on the ints; it only stores what the
 * reply holds, with null or 0 where a key is missing.
 */
package com.oblevia.common.bean;

/**
 * Response of POST common/get_new_version: the envelope {code, msg, data}; field names are the
 * JSON keys.
 */
public class CommonGetNewVersionBean {
    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data {
        /**
         * A string, so comparing it with the installed version needs parsing by the caller; as
         * text, "1.10" sorts before "1.9".
         */
        private String versionNumber;
        private int versionStore;
        private String versionUrl;
        /**
         * An int rather than a boolean, so the caller decides which values count; an absent key
         * gives 0.
         */
        private int versionForce;

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public int getVersionStore() {
            return versionStore;
        }

        public void setVersionStore(int versionStore) {
            this.versionStore = versionStore;
        }

        public String getVersionUrl() {
            return versionUrl;
        }

        public void setVersionUrl(String versionUrl) {
            this.versionUrl = versionUrl;
        }

        public int getVersionForce() {
            return versionForce;
        }

        public void setVersionForce(int versionForce) {
            this.versionForce = versionForce;
        }
    }
}
