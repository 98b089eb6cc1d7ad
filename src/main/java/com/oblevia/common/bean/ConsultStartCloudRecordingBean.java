/*
 * Wraps the reply to a start-recording call, whose Data holds only a task id string.
 */
package com.oblevia.common.bean;

/**
 * Response of POST consult/startCloudRecording: the envelope {code, msg, data}; field names are
 * the JSON keys.
 */
public class ConsultStartCloudRecordingBean {
    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data {
        /**
         * A String stored and returned as given; null until set, as is the data field holding it.
         */
        private String taskId;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
