/*
 * Carries a parsed reply with a test's name, a question count and a list of question entries. Each
 * entry has a name, an int option and a map of answer texts. Nothing here ties totalQuestion to
 * the size of vos: both are read separately from the JSON, so they can disagree.
 */
package com.oblevia.common.bean;

import java.util.List;
import java.util.TreeMap;

/**
 * Response of POST test_topic/get_test_questions: the envelope {code, msg, data}; field names are
 * the JSON keys.
 */
public class TestTopicGetTestQuestionsBean {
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
        private String testName;
        private int totalQuestion;
        /**
         * Null when the reply lacks the key and empty for an empty JSON array, so it needs a null
         * check before iterating.
         */
        private List<Vo> vos;

        public String getTestName() {
            return testName;
        }

        public void setTestName(String testName) {
            this.testName = testName;
        }

        public int getTotalQuestion() {
            return totalQuestion;
        }

        public void setTotalQuestion(int totalQuestion) {
            this.totalQuestion = totalQuestion;
        }

        public List<Vo> getVos() {
            return vos;
        }

        public void setVos(List<Vo> vos) {
            this.vos = vos;
        }
    }

    public static class Vo {
        /**
         * A TreeMap keeps its String keys in natural order, so answers iterate sorted. Keys "A",
         * "C", "B" come out as A, B, C. "10" sorts before "2" because comparison goes character by
         * character, not by number.
         */
        private TreeMap<String,String> questionAnswer;
        private String questionName;
        private int questionOption;

        public TreeMap<String,String> getQuestionAnswer() {
            return questionAnswer;
        }

        public void setQuestionAnswer(TreeMap<String,String> questionAnswer) {
            this.questionAnswer = questionAnswer;
        }

        public String getQuestionName() {
            return questionName;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public int getQuestionOption() {
            return questionOption;
        }

        public void setQuestionOption(int questionOption) {
            this.questionOption = questionOption;
        }
    }
}
