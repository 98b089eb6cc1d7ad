/*
 * Carries a parsed reply whose data gathers a profile: name, picture, account number, area code
 * and a second id. It also holds an IM user id, a usersig string and a timeout stored as a long.
 * All values are kept exactly as sent: nothing here checks the timeout against the clock or
 * validates any field.
 */
package com.oblevia.common.bean;

/**
 * Response of POST user/get_userinfo: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class UserGetUserinfoBean {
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
        private String imUserid;
        /**
         * A long, so it holds values past the int limit of 2147483647, such as millisecond
         * timestamps. This class does not fix its unit.
         */
        private long imuserSignTimeout;
        /**
         * The account number and area code are Strings, so leading zeros and signs survive: "0086"
         * stays "0086", where an int would give 86.
         */
        private String userAccnum;
        private String userAreaCode;
        private String userName;
        private String userPicture;
        private String userWxid;
        private String usersig;

        public String getImUserid() {
            return imUserid;
        }

        public void setImUserid(String imUserid) {
            this.imUserid = imUserid;
        }

        public long getImuserSignTimeout() {
            return imuserSignTimeout;
        }

        public void setImuserSignTimeout(long imuserSignTimeout) {
            this.imuserSignTimeout = imuserSignTimeout;
        }

        public String getUserAccnum() {
            return userAccnum;
        }

        public void setUserAccnum(String userAccnum) {
            this.userAccnum = userAccnum;
        }

        public String getUserAreaCode() {
            return userAreaCode;
        }

        public void setUserAreaCode(String userAreaCode) {
            this.userAreaCode = userAreaCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPicture() {
            return userPicture;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }

        public String getUserWxid() {
            return userWxid;
        }

        public void setUserWxid(String userWxid) {
            this.userWxid = userWxid;
        }

        public String getUsersig() {
            return usersig;
        }

        public void setUsersig(String usersig) {
            this.usersig = usersig;
        }
    }
}
