/*
 * Loads the next page when scrolling stops at the end of the grid: onScroll records the position,
 * and onScrollStateChanged, on idle, increments the activity's page and requests it.
 */
package com.sk.wkmk.course.view;

import android.widget.AbsListView;

class ExerciseInfoScrollListener implements AbsListView.OnScrollListener {

    final ExerciseInfoActivity activity;

    ExerciseInfoScrollListener(ExerciseInfoActivity activity) {
        this.activity = activity;
    }

    private int lastVisibleItem;
    private int totalItemCount;
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // With 5 first and 8 visible items out of 13, lastVisibleItem is 13, so the end has been
        // reached.
        if (lastVisibleItem >= totalItemCount && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (activity.hasMore && !activity.requesting) {
                activity.page++;
                activity.requestList();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }
}
