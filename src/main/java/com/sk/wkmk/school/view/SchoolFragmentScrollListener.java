/*
 * Loads SchoolFragment's next page when scrolling stops at the end of the list, using the position
 * saved by onScroll.
 */
package com.sk.wkmk.school.view;

import android.widget.AbsListView;

class SchoolFragmentScrollListener implements AbsListView.OnScrollListener {
    final SchoolFragment fragment;
    SchoolFragmentScrollListener(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    private int lastVisibleItem, totalItemCount;

    // Loads the next page once the list comes to rest at its end.
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Example: first visible item 10 and 8 items shown give 18, so a list of 18 items passes.
        // The requesting check stops a second load while one is running.
        if(lastVisibleItem >= totalItemCount
                && scrollState == SCROLL_STATE_IDLE && !fragment.requesting){
            fragment.pageNum++;
            fragment.loadData();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }
}
