/*
 * QuestionEntity supplies the question's own fields, and this class adds its answers.
 * QuestionInfoEntity is an empty subclass that only gives the answer list its own type.
 */
package com.sk.wkmk.play.bean;

import com.sk.wkmk.player.entity.QuestionEntity;

import java.util.List;

/**
 * 一个问题及其回答列表（questions）；问题和每条回答都与老播放器的问题同形
 */
public class QuestionInfoListEntity extends QuestionEntity {

    private List<QuestionInfoEntity> questions;

    public List<QuestionInfoEntity> getQuestions() {
        return questions;
    }

    /**
     * 一条回答：type "1" 为文字，"2" 为语音
     */
    public static class QuestionInfoEntity extends QuestionEntity {
    }
}
