/*
 * Starts loading the next news page when the user stops scrolling with the last row visible, using
 * the positions that onScroll records.
 */
package com.sk.wkmk.news;

import android.widget.AbsListView;

class NewsListScrollListener implements AbsListView.OnScrollListener {
    final NewsListActivity activity;

    private int totalItemCount;
    private int lastVisibleItem;

    NewsListScrollListener(NewsListActivity newsListActivity) {
        this.activity = newsListActivity;
    }

    // loads the next page once scrolling stops at the end of the list
    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // For example, first 15, visible 5 and total 20 give 20 >= 20, so an idle stop loads the
        // next page, unless a request is still pending.
        if (lastVisibleItem >= totalItemCount && i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !activity.requesting) {
            activity.pageNumber++;
            activity.loadNewsPage();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int setTotalItemCount) {
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = setTotalItemCount;
    }
}
