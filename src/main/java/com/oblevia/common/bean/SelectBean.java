package com.oblevia.common.bean;

/**
 * 测试题选项：key is the option letter, value its text, questionOption the question type it belongs to,
 * selected whether the user picked it. Client side only.
 */
public class SelectBean {
    private String key;
    private int questionOption;
    private String value;
    private boolean isSelected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getQuestionOption() {
        return questionOption;
    }

    public void setQuestionOption(int questionOption) {
        this.questionOption = questionOption;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
