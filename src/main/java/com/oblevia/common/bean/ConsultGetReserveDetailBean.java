/*
 * Models a response whose data is a single object that nests a Record and a UserArchives next to
 * an hour count and a comment. Data, Record and UserArchives are non-static inner classes of this
 * bean, so each holds a hidden reference to the outer instance and must be created through it. Any
 * nested object never set stays null, so reading data.getRecord().getRecordDay() needs null checks
 * at each step.
 */
package com.oblevia.common.bean;

//获取预约详情
public class ConsultGetReserveDetailBean {

    private String msg;
    private int code;
    /**
     * A single object rather than a list, unlike the list-shaped responses beside it; null until
     * setData is called.
     */
    private Data data;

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

    /**
     * Its accessors for userClassHour come before the field declarations, which Java allows since
     * member order does not affect access.
     */
    public class Data {
        public int getUserClassHour() {
            return userClassHour;
        }

        public void setUserClassHour(int userClassHour) {
            this.userClassHour = userClassHour;
        }
        private int userClassHour;
        /**
         * Record and UserArchives are independent objects; setting one leaves the other null, so
         * consumers must not assume both arrive together.
         */
        private Record record;
        private UserArchives userArchives;
        /**
         * Plain text with no length or content checks; null until set.
         */
        private String comment;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public Record getRecord() {
            return record;
        }

        public void setRecord(Record record) {
            this.record = record;
        }

        public UserArchives getUserArchives() {
            return userArchives;
        }

        public void setUserArchives(UserArchives userArchives) {
            this.userArchives = userArchives;
        }

    }

    /**
     * Holds scheduling, consultant and state values for one record; all times and dates are raw
     * strings, so no format or ordering is checked when they are set.
     */
    public class Record {

        /**
         * recordConsultid and recordId are separate ints; nothing here keeps recordConsultid equal
         * to any consultant id elsewhere in the response.
         */
        private int recordConsultid;
        private int recordId;
        private String workCode;
        /**
         * recordStart, recordEnd and recordDay are stored as given, so an end earlier than the
         * start is accepted and must be caught by the reader.
         */
        private String recordStart;
        private String recordEnd;
        private String recordDay;
        /**
         * recordType, recordState and recordWay are bare ints with no allowed range, and each
         * reads 0 if never set.
         */
        private int recordType;
        private String consultName;
        private String consultHomeurl;
        private String consultZxtype;
        private String consultLabel;
        private int recordState;
        private int recordWay;
        /**
         * These two strings are declared last but their accessors come first; like the rest, they
         * are null until set.
         */
        private String belongStoreAddress;
        private String consultAssistant;

        public String getBelongStoreAddress() {
            return belongStoreAddress;
        }

        public void setBelongStoreAddress(String belongStoreAddress) {
            this.belongStoreAddress = belongStoreAddress;
        }

        public String getConsultAssistant() {
            return consultAssistant;
        }

        public void setConsultAssistant(String consultAssistant) {
            this.consultAssistant = consultAssistant;
        }

        public int getRecordConsultid() {
            return recordConsultid;
        }

        public void setRecordConsultid(int recordConsultid) {
            this.recordConsultid = recordConsultid;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public String getWorkCode() {
            return workCode;
        }

        public void setWorkCode(String workCode) {
            this.workCode = workCode;
        }

        public String getConsultHomeurl() {
            return consultHomeurl;
        }

        public void setConsultHomeurl(String consultHomeurl) {
            this.consultHomeurl = consultHomeurl;
        }

        public String getConsultLabel() {
            return consultLabel;
        }

        public void setConsultLabel(String consultLabel) {
            this.consultLabel = consultLabel;
        }

        public String getConsultName() {
            return consultName;
        }

        public void setConsultName(String consultName) {
            this.consultName = consultName;
        }

        public String getConsultZxtype() {
            return consultZxtype;
        }

        public void setConsultZxtype(String consultZxtype) {
            this.consultZxtype = consultZxtype;
        }

        public String getRecordDay() {
            return recordDay;
        }

        public void setRecordDay(String recordDay) {
            this.recordDay = recordDay;
        }

        public String getRecordEnd() {
            return recordEnd;
        }

        public void setRecordEnd(String recordEnd) {
            this.recordEnd = recordEnd;
        }

        public String getRecordStart() {
            return recordStart;
        }

        public void setRecordStart(String recordStart) {
            this.recordStart = recordStart;
        }

        public int getRecordState() {
            return recordState;
        }

        public void setRecordState(int recordState) {
            this.recordState = recordState;
        }

        public int getRecordType() {
            return recordType;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public int getRecordWay() {
            return recordWay;
        }

        public void setRecordWay(int recordWay) {
            this.recordWay = recordWay;
        }
    }

    /**
     * Holds the personal answers attached to the reservation; every field carries its own note,
     * and the accessors below only copy values in and out.
     */
    public class UserArchives {
        /**
         * 咨询的地区
         */
        private String archivesArea;
        /**
         * 出生年月日
         */
        private String archivesBirthday;
        /**
         * 想要通过咨询达成的目标
         */
        private String archivesBring;
        /**
         * 性别0女1男
         */
        private int archivesGender;
        /**
         * 主键id
         */
        private int archivesId;
        /**
         * 咨询人姓名
         */
        private String archivesName;
        /**
         * 心里疾病
         */
        private String archivesPlague;
        /**
         * 咨询的问题
         */
        private String archivesProblem;

        public String getArchivesArea() {
            return archivesArea;
        }

        public void setArchivesArea(String archivesArea) {
            this.archivesArea = archivesArea;
        }

        /**
         * The birthday string is not parsed here, so any age calculation must parse it and handle
         * a null or malformed value.
         */
        public String getArchivesBirthday() {
            return archivesBirthday;
        }

        public void setArchivesBirthday(String archivesBirthday) {
            this.archivesBirthday = archivesBirthday;
        }

        public String getArchivesBring() {
            return archivesBring;
        }

        public void setArchivesBring(String archivesBring) {
            this.archivesBring = archivesBring;
        }

        /**
         * Returns the stored int unchanged; nothing restricts it to the two values in the field's
         * note, so other numbers pass through, and an unset gender reads 0, the same as the first
         * listed value, so the two cannot be told apart.
         */
        public int getArchivesGender() {
            return archivesGender;
        }

        public void setArchivesGender(int archivesGender) {
            this.archivesGender = archivesGender;
        }

        public int getArchivesId() {
            return archivesId;
        }

        public void setArchivesId(int archivesId) {
            this.archivesId = archivesId;
        }

        public String getArchivesName() {
            return archivesName;
        }

        public void setArchivesName(String archivesName) {
            this.archivesName = archivesName;
        }

        public String getArchivesPlague() {
            return archivesPlague;
        }

        public void setArchivesPlague(String archivesPlague) {
            this.archivesPlague = archivesPlague;
        }

        public String getArchivesProblem() {
            return archivesProblem;
        }

        public void setArchivesProblem(String archivesProblem) {
            this.archivesProblem = archivesProblem;
        }
    }
}
