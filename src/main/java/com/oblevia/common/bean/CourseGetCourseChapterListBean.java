/*
 * Holds a course's chapter tree and resume point: the envelope's Data holds a list of ChapterVo
 * and one RecentPlay, and each ChapterVo holds its name and a list of SectionList entries.
 * ChapterVo and SectionList each also carry a boolean, isContraction and isPlay, that starts false
 * and changes only through its setter. All members store and return references unchanged.
 */
package com.oblevia.common.bean;

import java.util.List;

/**
 * Response of POST course/get_course_chapter_list: the envelope {code, msg, data}; field names are
 * the JSON keys.
 */
public class CourseGetCourseChapterListBean {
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

    public static class ChapterVo {
        private String chapterName;
        /**
         * Each SectionList object holds one section's fields; the getter and setter share this one
         * list object without copying it.
         */
        private List<SectionList> sectionList;
        /**
         * Accessors are isContraction and setContraction, so JavaBeans introspection names this
         * property contraction.
         */
        private boolean isContraction;

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public List<SectionList> getSectionList() {
            return sectionList;
        }

        public void setSectionList(List<SectionList> sectionList) {
            this.sectionList = sectionList;
        }

        public boolean isContraction() {
            return isContraction;
        }

        public void setContraction(boolean contraction) {
            this.isContraction = contraction;
        }
    }

    public static class Data {
        private List<ChapterVo> chapterVos;
        /**
         * Null until set, so reading playChapterid or playStudy needs a null check on it first.
         */
        private RecentPlay recentPlay;

        public List<ChapterVo> getChapterVos() {
            return chapterVos;
        }

        public void setChapterVos(List<ChapterVo> chapterVos) {
            this.chapterVos = chapterVos;
        }

        public RecentPlay getRecentPlay() {
            return recentPlay;
        }

        public void setRecentPlay(RecentPlay recentPlay) {
            this.recentPlay = recentPlay;
        }
    }

    public static class RecentPlay {
        private int playChapterid;
        /**
         * A long, so values above int's limit of 2147483647 still fit; 0 when unset.
         */
        private long playStudy;

        public int getPlayChapterid() {
            return playChapterid;
        }

        public void setPlayChapterid(int playChapterid) {
            this.playChapterid = playChapterid;
        }

        public long getPlayStudy() {
            return playStudy;
        }

        public void setPlayStudy(long playStudy) {
            this.playStudy = playStudy;
        }
    }

    public static class SectionList {
        private int sectionId;
        private String sectionName;
        private int sectionPreview;
        /**
         * Also a long; a section with this unset reads 0 seconds.
         */
        private long sectionSeconds;
        /**
         * Accessors are isPlay and setPlay, so bean tools see a property named play; false in
         * every new section.
         */
        private boolean isPlay;

        public int getSectionId() {
            return sectionId;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public int getSectionPreview() {
            return sectionPreview;
        }

        public void setSectionPreview(int sectionPreview) {
            this.sectionPreview = sectionPreview;
        }

        public long getSectionSeconds() {
            return sectionSeconds;
        }

        public void setSectionSeconds(long sectionSeconds) {
            this.sectionSeconds = sectionSeconds;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public void setPlay(boolean play) {
            this.isPlay = play;
        }
    }
}
