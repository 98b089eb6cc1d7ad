/*
 * Carries a parsed login reply: code and msg describe the outcome, and data holds an avatar URL, a
 * nickname, two ids and a token. Only Data implements Serializable. It alone can be put into a
 * Bundle or Intent with putSerializable; the envelope cannot.
 */
package com.oblevia.common.bean;

import java.io.Serializable;

/**
 * Response of POST user/wechat_login: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class UserWechatLoginBean {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing
     * or retyping a field changes that id, and a Data serialized before the change can no longer
     * be read back.
     */
    public static class Data implements Serializable {
        private String headimgurl;
        private String nickname;
        private String openid;
        private String token;
        private String unionid;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
