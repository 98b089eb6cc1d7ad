package com.oblevia.common.bean;

/**
 * 困惑选项：a label shown as a choice and whether the user picked it. Client side only.
 */
public class ConfusionActivitySelectBean {
    private String name;
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
