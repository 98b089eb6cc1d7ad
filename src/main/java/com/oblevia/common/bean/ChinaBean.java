package com.oblevia.common.bean;

import java.util.List;

/**
 * 省市区地址树，read with Gson from the china.json asset: each node has a name, an optional code and
 * initial letter, and its children (the next level down).
 */
public class ChinaBean {
    private List<ChinaBean> children;
    private String letter;
    private String name;
    private String code;

    public List<ChinaBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChinaBean> children) {
        this.children = children;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
