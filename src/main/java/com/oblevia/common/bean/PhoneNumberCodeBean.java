package com.oblevia.common.bean;

import java.util.List;

/**
 * 国际电话区号：a country name with its dialling code, grouped under an initial letter whose children are
 * the countries. Read on the client, not from the server.
 */
public class PhoneNumberCodeBean {
    private List<PhoneNumberCodeBean> children;
    private String code;
    private String letter;
    private String name;

    public List<PhoneNumberCodeBean> getChildren() {
        return children;
    }

    public void setChildren(List<PhoneNumberCodeBean> children) {
        this.children = children;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
