/*
 * Models the payment/wechatPay reply: the envelope holds code and msg, and Data holds the five
 * string values the reply returns for a WeChat Pay request. Gson maps each lower-case field to the
 * key of the same spelling, so changing the case of a field name stops that field being filled.
 */
package com.oblevia.common.bean;

/**
 * Response of POST payment/wechatPay: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class PaymentWechatPayBean {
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
        private String noncestr;
        private String partnerid;
        private String prepayid;
        /**
         * Stored as received; nothing here computes or checks it.
         */
        private String sign;
        /**
         * A String, not a number, so the value passes through exactly as the reply sent it, with
         * no conversion.
         */
        private String timestamp;

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
