/*
 * onScroll keeps the end of the visible range and the item count; once scrolling stops,
 * onScrollStateChanged uses them to decide whether to call the subclass's nextPage.
 */
package com.sk.wkmk.resources.fragment;

import android.widget.AbsListView;

/**
 * 滑到列表底部停下时取下一页
 */
abstract class PageScrollListener implements AbsListView.OnScrollListener {
    private int lastVisible;
    private int total;

    abstract void nextPage();

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Example: with 20 items, first visible 15 and 5 visible, lastVisible is 20, which equals
        // total, so stopping there loads a page. The check total > 0 keeps an empty list from
        // asking for one.
        if (scrollState == SCROLL_STATE_IDLE && total > 0 && lastVisible == total) {
            nextPage();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisible = firstVisibleItem + visibleItemCount;
        total = totalItemCount;
    }
}
