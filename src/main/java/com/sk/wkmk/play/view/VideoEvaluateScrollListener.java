/*
 * Loads the fragment's next page of comments once scrolling stops with the last list item in view
 * and no request is running.
 */
package com.sk.wkmk.play.view;

import android.widget.AbsListView;

class VideoEvaluateScrollListener implements AbsListView.OnScrollListener {
    final VideoEvaluateFragment fragment;

    VideoEvaluateScrollListener(VideoEvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (visibleEnd >= totalCount && scrollState == SCROLL_STATE_IDLE && !fragment.requesting) {
            fragment.pageNo++;
            fragment.loadComments();
        }
    }

    private int visibleEnd;
    private int totalCount;
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // This is one past the last visible index, e.g. 10 + 5 = 15; with 15 items loaded it
        // equals the count and allows a load, with no early margin.
        visibleEnd = firstVisibleItem + visibleItemCount;
        totalCount = totalItemCount;
    }
}
