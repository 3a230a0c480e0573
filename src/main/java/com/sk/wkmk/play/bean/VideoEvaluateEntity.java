/*
 * Wraps the comment list. DiscusslistBean adds nothing to CommentEntity, so it has exactly the
 * fields of that base class.
 */
package com.sk.wkmk.play.bean;

import com.sk.wkmk.player.entity.CommentEntity;

import java.util.List;

/**
 * 评论列表
 */
public class VideoEvaluateEntity {

    private List<DiscusslistBean> discusslist;

    public List<DiscusslistBean> getDiscusslist() {
        return discusslist;
    }

    /**
     * 一条评论，tip 为点赞数（与老播放器的评论同形）
     */
    public static class DiscusslistBean extends CommentEntity {
    }
}
