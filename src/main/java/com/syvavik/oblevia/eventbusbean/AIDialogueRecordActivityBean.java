/*
 * Holds a single delete-status flag, which is false until setDeleteStatus is called.
 */
package com.syvavik.oblevia.eventbusbean;

public class AIDialogueRecordActivityBean {

    private boolean isDeleteStatus;

    public boolean isDeleteStatus() {
        return isDeleteStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        isDeleteStatus = deleteStatus;
    }
}
