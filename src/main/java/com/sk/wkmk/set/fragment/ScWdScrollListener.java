/*
 * Requests ScWdFragment's next list page when the list stops with its last row visible. onScroll
 * records the counts that onScrollStateChanged tests, and the fragment's requesting flag allows
 * one request at a time.
 */
package com.sk.wkmk.set.fragment;

import android.widget.AbsListView;

import com.sk.wkmk.set.entity.ScTextEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 列表滑到底部停下时请求下一页。
 */
class ScWdScrollListener implements AbsListView.OnScrollListener {
    final ScWdFragment fragment;

    ScWdScrollListener(ScWdFragment fragment) {
        this.fragment = fragment;
    }

    private int lastVisibleItem;
    private int totalItemCount;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (lastVisibleItem >= totalItemCount && scrollState == SCROLL_STATE_IDLE && !fragment.requesting) {
            ++fragment.pageNum;
            fragment.requesting = true;
            RequestSender.send(fragment.buildListParams(), new ScTextEntity());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // One past the last visible row: first 20 plus 5 shown is 25, which equals totalItemCount
        // at the end.
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }
}
