/*
 * Triggers the next page of collected courses when a scroll comes to rest near the list's end.
 * onScroll records the reach of the visible rows and the total, and onScrollStateChanged uses them
 * together with the fragment's loading and requesting flags.
 */
package com.sk.wkmk.my.view;

import android.widget.AbsListView;

class CollectionCurseScrollListener implements AbsListView.OnScrollListener {
    final CollectionCurseFragment fragment;
    private int visibleThreshold;
    public int totalItemCount;

    CollectionCurseScrollListener(CollectionCurseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // State 0 is the idle state, so loading waits until scrolling stops. Example: first row 10
        // with 8 visible gives 21, so with 21 items in total the fragment's page is incremented
        // before loadData runs.
        if(this.visibleThreshold >= this.totalItemCount && scrollState == 0 && this.fragment.loading && !this.fragment.requesting) {
            ++this.fragment.page;
            this.fragment.loadData();
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.visibleThreshold = firstVisibleItem + visibleItemCount + 3;
        this.totalItemCount = totalItemCount;
    }
}
