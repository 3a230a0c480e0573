/*
 * Loads the next page when a list comes to rest at its end. onScroll records the position just
 * past the last visible item and the total count. onScrollStateChanged checks them once scrolling
 * goes idle, together with the activity's loading and requesting flags, then bumps the page and
 * asks the activity to load.
 */
package com.sk.wkmk.my.view;

import android.widget.AbsListView;

class PushCourseScrollListener implements AbsListView.OnScrollListener {
  private int totalItems;
  private int visibleEnd;
  final PushCourseActivity activity;

  PushCourseScrollListener(PushCourseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    this.visibleEnd = firstVisibleItem + visibleItemCount;
    this.totalItems = totalItemCount;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // For example, first 20, visible 5 and total 25 gives 25 >= 25, so only a list scrolled fully
    // to its end qualifies.
    if (this.visibleEnd >= this.totalItems
        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
        && activity.loading && !activity.requesting) {
      activity.page++;
      activity.loadCourses();
    }
  }
}
