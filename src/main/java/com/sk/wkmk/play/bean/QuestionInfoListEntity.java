package com.sk.wkmk.play.bean;

import java.util.List;

/**
 * 一个问题及其回答列表（questions）
 */
public class QuestionInfoListEntity {

    private String type;
    private String content;
    private int timelength;
    private String userphoto;
    private String username;
    private String createdate;
    private int answercount;
    private String mp3path;
    private List<QuestionInfoEntity> questions;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getTimelength() {
        return timelength;
    }

    public String getUserphoto() {
        return userphoto;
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

    public String getMp3path() {
        return mp3path;
    }

    public List<QuestionInfoEntity> getQuestions() {
        return questions;
    }

    /**
     * 一条回答：type "1" 为文字，"2" 为语音
     */
    public static class QuestionInfoEntity {
        private String type;
        private String content;
        private int timelength;
        private String userphoto;
        private String username;
        private String createdate;
        private String mp3path;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public int getTimelength() {
            return timelength;
        }

        public String getUserphoto() {
            return userphoto;
        }

        public String getUsername() {
            return username;
        }

        public String getCreatedate() {
            return createdate;
        }

        public String getMp3path() {
            return mp3path;
        }
    }
}
