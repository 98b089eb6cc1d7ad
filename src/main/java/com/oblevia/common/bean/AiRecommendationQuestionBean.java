/*
 * Holds up to three question strings in separate fields, each read and written through its own
 * getter and setter pair; a field left unset stays null.
 */
package com.oblevia.common.bean;

//心理测试常见问题推荐
public class AiRecommendationQuestionBean {

    private String issue_1;
    private String issue_2;
    private String issue_3;

    public String getIssue_1() {
        return issue_1;
    }

    public void setIssue_1(String issue_1) {
        this.issue_1 = issue_1;
    }

    public String getIssue_2() {
        return issue_2;
    }

    public void setIssue_2(String issue_2) {
        this.issue_2 = issue_2;
    }

    public String getIssue_3() {
        return issue_3;
    }

    public void setIssue_3(String issue_3) {
        this.issue_3 = issue_3;
    }
}
