/*
 * Loads the next page of comments for TextCommentFragment, sharing its pageNum and requesting so
 * that one page request runs at a time.
 */
package com.sk.wkmk.resources.fragment;

import com.sk.wkmk.player.entity.CommentListEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 滑到列表底部停下时取下一页评论
 */
class CommentScrollListener extends PageScrollListener {
    final TextCommentFragment fragment;

    CommentScrollListener(TextCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    void nextPage() {
        // The guard comes before the increment, so a repeated trigger while a page is pending
        // neither skips a number nor sends twice.
        if (fragment.requesting) return;
        fragment.pageNum++;
        fragment.requesting = true;
        RequestSender.sendAndRefresh(fragment.createRequestParams(), new CommentListEntity());
    }
}
