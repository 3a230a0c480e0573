/*
 * Requests the next page of organizations when scrolling stops at the end of the activity's grid,
 * unless isLoading is false or a request is already running. onScroll stores the position that
 * onScrollStateChanged compares against the item total.
 */
package com.sk.wkmk.school.view;

import android.widget.AbsListView;

class OrganizationScrollListener implements AbsListView.OnScrollListener {
  final OrganizationActivity activity;

  private int lastVisibleItem;

  private int totalItemCount;

  OrganizationScrollListener(OrganizationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    if (lastVisibleItem >= totalItemCount) {
      if (scrollState == SCROLL_STATE_IDLE) {
        if (activity.isLoading && !activity.requesting) {
          activity.page = activity.page + 1;
          activity.loadData();
        }
      }
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    // An empty grid gives 0 >= 0 here, which also counts as the end.
    lastVisibleItem = firstVisibleItem + visibleItemCount;
    this.totalItemCount = totalItemCount;
  }
}
