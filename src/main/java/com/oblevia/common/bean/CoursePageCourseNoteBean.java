/*
 * Models the course/page_course_note reply in three levels: the status envelope, a Data page
 * holding its page number and note list, and one Record per note. Gson fills each field by name
 * through the implicit no-argument constructors. A key the reply omits therefore leaves an int at
 * 0 and a String or List at null.
 */
package com.oblevia.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of POST course/page_course_note: the envelope {code, msg, data}; field names are the
 * JSON keys.
 */
public class CoursePageCourseNoteBean {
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

    /**
     * Nested as static so Gson can build it without an instance of the outer class.
     */
    public static class Data {
        private int currentPage;
        private List<Record> records;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }
    }

    /**
     * Only this level is Serializable, and its fields are Strings and ints, so a Record can be
     * serialized on its own while Data cannot.
     */
    public static class Record implements Serializable {
        private String noteContent;
        private String noteCreate;
        private int noteId;

        public String getNoteContent() {
            return noteContent;
        }

        public void setNoteContent(String noteContent) {
            this.noteContent = noteContent;
        }

        public String getNoteCreate() {
            return noteCreate;
        }

        public void setNoteCreate(String noteCreate) {
            this.noteCreate = noteCreate;
        }

        public int getNoteId() {
            return noteId;
        }

        public void setNoteId(int noteId) {
            this.noteId = noteId;
        }
    }
}
