package com.oblevia.common.eventbusbean;

/**
 * eventbus
 * 年月选择结果：the year and month as the wheel shows them, without their unit texts.
 */
public class YearMonthSelectDialogSelectBean {
    private String selectYear;
    private String selectMonth;

    public String getSelectYear() {
        return selectYear;
    }

    public void setSelectYear(String selectYear) {
        this.selectYear = selectYear;
    }

    public String getSelectMonth() {
        return selectMonth;
    }

    public void setSelectMonth(String selectMonth) {
        this.selectMonth = selectMonth;
    }
}
