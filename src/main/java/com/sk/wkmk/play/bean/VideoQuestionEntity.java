/*
 * Wraps the question list. QuestionsBean is an empty QuestionEntity subclass, so all of its fields
 * come from that base class.
 */
package com.sk.wkmk.play.bean;

import com.sk.wkmk.player.entity.QuestionEntity;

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
     * 一个问题：type "1" 为文字，"2" 为语音（timelength 秒）（与老播放器的问题同形）
     */
    public static class QuestionsBean extends QuestionEntity {
    }
}
