/*
 * Asks for the next feedback page when the list comes to rest with its last row shown, but only
 * while the activity's loading flag is set and its requesting flag is not.
 */
package com.sk.wkmk.my.view;

import android.widget.AbsListView;

class FeedbackScrollListener implements AbsListView.OnScrollListener {

    final FeedbackActivity activity;
    private int lastVisibleIndex;
    public int totalItemCount;

    FeedbackScrollListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // onScroll has already recorded both counts. For example, first visible 5 plus 5 visible
        // equals 10 total, so the last row is on screen.
        if (lastVisibleIndex == totalItemCount &&
                scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (activity.loading && !activity.requesting) {
                activity.page++;
                activity.loadFeedbacks();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleIndex = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

}
