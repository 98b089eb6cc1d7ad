package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST consult/get_fiveDays_reserveNum: the envelope {code, msg, data}; field names
 * are the JSON keys.
 */
public class ConsultGetFiveDaysReserveNumBean {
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
     * No caller reads a field of an entry: no screen calls this endpoint.
     */
    public static class Datum {
    }
}
