/*
 * Holds one response envelope of code, msg and a UserArchivesVo record with profile fields such as
 * name, gender, birthday and area. Only getters and setters exist, with no validation or
 * conversion, so callers interpret codes and values themselves.
 */
package com.oblevia.common.bean;

public class UserGetUserArchivesBean {
    /**
     * Response status; 0 until set, because int fields default to zero.
     */
    private int code;
    private String msg;
    /**
     * Record payload; null until setData runs, so callers of getData() must handle null.
     */
    private UserArchivesVo data;
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserArchivesVo getData() {
        return data;
    }

    public void setData(UserArchivesVo data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Inner (non-static) class, so Java needs an enclosing UserGetUserArchivesBean instance to
     * create one, e.g. outer.new UserArchivesVo().
     */
    public class UserArchivesVo { //档案
        private int archivesId;
        private String archivesName;
        /**
         * Gender is an int code; 0 is both the default and a possible stored value, and nothing
         * here maps codes to meanings.
         */
        private int archivesGender;
        /**
         * Birthday is kept as text; no date parsing or range check is done.
         */
        private String archivesBirthday;
        private String archivesBring;
        private String archivesArea;
        private String archivesProblem;
        private String archivesPlague;

        public String getArchivesArea() {
            return archivesArea;
        }

        public void setArchivesArea(String archivesArea) {
            this.archivesArea = archivesArea;
        }

        public String getArchivesBirthday() {
            return archivesBirthday;
        }

        public void setArchivesBirthday(String archivesBirthday) {
            this.archivesBirthday = archivesBirthday;
        }

        public String getArchivesBring() {
            return archivesBring;
        }

        public void setArchivesBring(String archivesBring) {
            this.archivesBring = archivesBring;
        }


        public int getArchivesGender() {
            return archivesGender;
        }

        public void setArchivesGender(int archivesGender) {
            this.archivesGender = archivesGender;
        }

        public int getArchivesId() {
            return archivesId;
        }

        public void setArchivesId(int archivesId) {
            this.archivesId = archivesId;
        }

        public String getArchivesName() {
            return archivesName;
        }

        public void setArchivesName(String archivesName) {
            this.archivesName = archivesName;
        }

        public String getArchivesPlague() {
            return archivesPlague;
        }

        public void setArchivesPlague(String archivesPlague) {
            this.archivesPlague = archivesPlague;
        }

        public String getArchivesProblem() {
            return archivesProblem;
        }

        public void setArchivesProblem(String archivesProblem) {
            this.archivesProblem = archivesProblem;
        }

    }
}
