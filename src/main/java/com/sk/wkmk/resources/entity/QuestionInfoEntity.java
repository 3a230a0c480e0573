/*
 * Adds only the fullimgurl field to QuestionEntity; it is null when no image was set.
 */
package com.sk.wkmk.resources.entity;

import com.sk.wkmk.player.entity.QuestionEntity;

/**
 * 问题的一条回答：与提问同样的字段（文字 type "1" 或语音），另可带一张图片 fullimgurl
 */
public class QuestionInfoEntity extends QuestionEntity {

    private String fullimgurl;

    public String getFullimgurl() {
        return fullimgurl;
    }
}
