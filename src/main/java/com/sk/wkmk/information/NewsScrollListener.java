/*
 * Loads the next page when scrolling stops near the list end. onScroll records the position, and
 * onScrollStateChanged checks it against the activity's hasMore and requesting flags.
 */
package com.sk.wkmk.information;

import android.widget.AbsListView;

class NewsScrollListener implements AbsListView.OnScrollListener {
    final InformationActivity activity;

    private int threshold;
    private int totalCount;

    NewsScrollListener(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // State 0 is SCROLL_STATE_IDLE. For example, first item 20 with 8 visible gives a
        // threshold of 31, which is at least a total of 30, so loading starts.
        if (threshold >= totalCount && scrollState == 0 && activity.hasMore && !activity.requesting) {
            activity.page++;
            activity.loadNews();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Start loading the next page three items before the end
        threshold = firstVisibleItem + visibleItemCount + 3;
        totalCount = totalItemCount;
    }
}
