package com.sk.wkmk.school.view;

import android.widget.AbsListView;

class SchoolScrollListener implements AbsListView.OnScrollListener {
    final SchoolActivity schoolActivity;

    SchoolScrollListener(SchoolActivity schoolActivity) {
        this.schoolActivity = schoolActivity;
    }

    private int lastVisibleItem;
    private int totalItemCount;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // load the next page once scrolling stops at the end of the list
        if (lastVisibleItem >= totalItemCount && scrollState == SCROLL_STATE_IDLE && !schoolActivity.requesting) {
            // There is no loading flag here, so every idle stop at the end requests another
            // page once the previous one has come back.
            ++schoolActivity.pageNum;
            schoolActivity.loadData();
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // One past the last visible index, so it equals totalItemCount when the last cell shows.
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;

    }
}
