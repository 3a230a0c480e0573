package com.sk.wkmk.play.bean;

import java.util.List;

/**
 * 答疑问题列表
 */
public class VideoQuestionEntity {

    private List<QuestionsBean> questions;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    /**
     * 一个问题：type "1" 为文字，"2" 为语音（timelength 秒）
     */
    public static class QuestionsBean {
        private int questionid;
        private String type;
        private String content;
        private int timelength;
        private String username;
        private String createdate;
        private int answercount;

        public int getQuestionid() {
            return questionid;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public int getTimelength() {
            return timelength;
        }

        public String getUsername() {
            return username;
        }

        public String getCreatedate() {
            return createdate;
        }

        public int getAnswercount() {
            return answercount;
        }

        public void setAnswercount(int answercount) {
            this.answercount = answercount;
        }
    }
}
