package com.sk.wkmk.resources.fragment;

import android.widget.AbsListView;

import com.sk.wkmk.player.entity.CommentListEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 滑到列表底部停下时取下一页评论
 */
class CommentScrollListener implements AbsListView.OnScrollListener {
    final TextCommentFragment fragment;
    private int lastVisible;
    private int total;

    CommentScrollListener(TextCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && total > 0 && lastVisible == total) {
            fragment.pageNum++;
            RequestSender.sendAndRefresh(fragment.createRequestParams(), new CommentListEntity());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisible = firstVisibleItem + visibleItemCount;
        total = totalItemCount;
    }
}
