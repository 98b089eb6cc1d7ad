package com.oblevia.common.bean;

import java.util.List;

/**
 * AI对话记录按日期分组：title is the group heading, data the conversations in it. Built on the client, not
 * read from the server.
 */
public class AiListConvBeanDate {
    private List<AiListConvBean.Datum> data;
    private String title;

    public List<AiListConvBean.Datum> getData() {
        return data;
    }

    public void setData(List<AiListConvBean.Datum> data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
