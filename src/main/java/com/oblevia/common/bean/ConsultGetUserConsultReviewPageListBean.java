package com.oblevia.common.bean;

import java.util.List;

/**
 * 咨询回顾按月分组：time is the month heading, list the sessions of that month. Built on the client from
 * ConsultGetUserConsultReviewPageBean records.
 */
public class ConsultGetUserConsultReviewPageListBean {
    private List<ConsultGetUserConsultReviewPageBean.Record> list;
    private String time;

    public List<ConsultGetUserConsultReviewPageBean.Record> getList() {
        return list;
    }

    public void setList(List<ConsultGetUserConsultReviewPageBean.Record> list) {
        this.list = list;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
