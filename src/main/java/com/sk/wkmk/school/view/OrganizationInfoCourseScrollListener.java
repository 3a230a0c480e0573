/*
 * Loads the next page of courses when scrolling stops at the end of the fragment's grid. onScroll
 * stores the scroll position, and onScrollStateChanged reads it along with the fragment's
 * isLoading, requesting and page fields, which the course subscriber updates.
 */
package com.sk.wkmk.school.view;

import android.widget.AbsListView;

class OrganizationInfoCourseScrollListener implements AbsListView.OnScrollListener {
  final OrganizationInfoCourseFragment activity;

  private int lastVisibleItem;

  private int totalItemCount;

  OrganizationInfoCourseScrollListener(OrganizationInfoCourseFragment activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    if (lastVisibleItem >= totalItemCount) {
      if (scrollState == SCROLL_STATE_IDLE) {
        if (activity.isLoading && !activity.requesting) {
          activity.page = activity.page + 1;
          activity.loadCourses();
        }
      }
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    // For example, a first visible item of 20 plus 5 visible items gives 25, which matches a total
    // of 25, so the end has been reached.
    lastVisibleItem = firstVisibleItem + visibleItemCount;
    this.totalItemCount = totalItemCount;
  }
}
