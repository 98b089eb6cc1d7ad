/*
 * Holds the reply to placing an order: an int status code, a text message and a nested Data with
 * the new order's name, number and amount to pay. Getters return exactly what the setters last
 * stored, with no checks or copies.
 */
package com.oblevia.common.bean;

/**
 * Response of POST shop/addOrder: the envelope {code, msg, data}; field names are the JSON keys.
 */
public class ShopAddOrderBean {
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
        private String orderName;
        /**
         * Named orderNumber here, whereas ShopGetOrderDetailBean.Data and
         * ShopPageUserOrderBean.Record hold the order number in a field named orderNum.
         */
        private String orderNumber;
        /**
         * Held as a binary double, so a decimal amount is kept only approximately; for example,
         * 0.1 + 0.2 evaluates to 0.30000000000000004.
         */
        private double payPrice;

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }
    }
}
