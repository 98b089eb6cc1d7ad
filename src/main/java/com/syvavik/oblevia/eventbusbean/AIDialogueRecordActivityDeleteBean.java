/*
 * Holds the deleteConvIds string, which is null until setDeleteConvIds is called.
 */
package com.syvavik.oblevia.eventbusbean;

public class AIDialogueRecordActivityDeleteBean {

    private String deleteConvIds;

    public String getDeleteConvIds() {
        return deleteConvIds;
    }

    public void setDeleteConvIds(String deleteConvIds) {
        this.deleteConvIds = deleteConvIds;
    }
}
