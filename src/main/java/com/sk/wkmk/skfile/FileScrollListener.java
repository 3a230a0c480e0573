/*
 * Starts loading the next page when scrolling stops near the list end and no request is running,
 * by bumping the activity's page index and calling loadList.
 */
package com.sk.wkmk.skfile;

import android.widget.AbsListView;

class FileScrollListener implements AbsListView.OnScrollListener {

    public int totalItemCount;
    final FileListActivity activity;
    private int threshold;

    FileScrollListener(FileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (threshold >= totalItemCount) {
            if (scrollState == SCROLL_STATE_IDLE && !activity.requesting) {
                activity.pageIndex++;
                activity.loadList();
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // First 10 plus 8 visible gives 21, so a list of 21 items or fewer counts as at its end.
        threshold = firstVisibleItem + visibleItemCount + 3;
        this.totalItemCount = totalItemCount;
    }
}
