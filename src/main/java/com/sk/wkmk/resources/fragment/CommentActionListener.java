/*
 * Turns a comment click into a like request: the clicked position picks the comment, and the
 * fragment builds the request parameters from its discussid.
 */
package com.sk.wkmk.resources.fragment;

import com.sk.wkmk.player.adapter.CommentAdapter;
import com.sk.wkmk.player.entity.CommentTipEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 点赞一条评论（模块 100205），结果由 SuResult 处理
 */
class CommentActionListener implements CommentAdapter.OnItemClickListener {
    final TextCommentFragment fragment;

    CommentActionListener(TextCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // position must index fragment.commentList in the same order the adapter shows the
        // comments.
        int discussId = fragment.commentList.get(position).getDiscussid();
        RequestSender.send(fragment.buildDiscussRequest(discussId), new CommentTipEntity());
    }
}
