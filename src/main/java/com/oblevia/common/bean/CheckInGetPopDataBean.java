/*
 * Models the pop data reply as an envelope around one flat Data object. Data bundles audio details
 * (ids, title, URLs, description) with a check-in date, a cover URL and a finished flag. There is
 * no nesting below Data and no logic: each getter returns what the setter or deserializer stored.
 * Absent keys leave null strings, 0 for audioDataId and false for checkInFinished, so a reply
 * without the flag reads the same as one that sends false.
 */
package com.oblevia.common.bean;

/**
 * Response of POST check_in/get_pop_data: the envelope {code, msg, data}; field names are the JSON
 * keys.
 */
public class CheckInGetPopDataBean {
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
        private String audioCoverUrl;
        /**
         * An int id alongside the String audioId below; they are separate keys, and nothing here
         * links one to the other or converts between them.
         */
        private int audioDataId;
        private String audioId;
        private String audioTitle;
        private String audioUrl;
        private String checkInAudioDesc;
        /**
         * Same key name as in the gift records, and likewise kept as an unparsed string.
         */
        private String checkInDate;
        private String coverUrl;
        /**
         * The getter is isCheckInFinished, the JavaBeans form for a primitive boolean, so the
         * property name stays checkInFinished for both field-based and accessor-based mappers.
         */
        private boolean checkInFinished;

        public String getAudioCoverUrl() {
            return audioCoverUrl;
        }

        public void setAudioCoverUrl(String audioCoverUrl) {
            this.audioCoverUrl = audioCoverUrl;
        }

        public int getAudioDataId() {
            return audioDataId;
        }

        public void setAudioDataId(int audioDataId) {
            this.audioDataId = audioDataId;
        }

        public String getAudioId() {
            return audioId;
        }

        public void setAudioId(String audioId) {
            this.audioId = audioId;
        }

        public String getAudioTitle() {
            return audioTitle;
        }

        public void setAudioTitle(String audioTitle) {
            this.audioTitle = audioTitle;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public String getCheckInAudioDesc() {
            return checkInAudioDesc;
        }

        public void setCheckInAudioDesc(String checkInAudioDesc) {
            this.checkInAudioDesc = checkInAudioDesc;
        }

        public String getCheckInDate() {
            return checkInDate;
        }

        public void setCheckInDate(String checkInDate) {
            this.checkInDate = checkInDate;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public boolean isCheckInFinished() {
            return checkInFinished;
        }

        public void setCheckInFinished(boolean checkInFinished) {
            this.checkInFinished = checkInFinished;
        }
    }
}
