package com.oblevia.common.base;

/**
 * The response envelope {code, msg, data} of every server answer. data is kept as an Object:
 * Gson fills it with a String, a Double, a Boolean, a List or a Map, whatever the JSON holds, and
 * callers read it with toString() or a cast. A bean made with the default constructor has code 0,
 * msg null and data null.
 */
public class BaseBean {
    /**
     * 成功
     */
    public static final int CODE_200 = 200;
    /**
     * 微信登录：账号未绑定手机号
     */
    public static final int CODE_201 = 201;
    /**
     * 存在未支付的订单，data为订单号
     */
    public static final int CODE_202 = 202;
    /**
     * 不允许测试（未购买）
     */
    public static final int CODE_305 = 305;
    /**
     * 登录失效
     */
    public static final int CODE_401 = 401;
    /**
     * 服务异常；CommonCodeSubscriber treats every code below this one as success.
     */
    public static final int CODE_500 = 500;

    private int code;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
