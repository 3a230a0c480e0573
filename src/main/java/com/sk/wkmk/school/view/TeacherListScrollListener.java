/*
 * Asks the activity for the next teacher page when scrolling stops near the end of the list and no
 * request is running; it checks no end-of-data flag. onScroll adds 3 to the last visible position,
 * so loading starts a few rows before the true end.
 */
package com.sk.wkmk.school.view;

import android.widget.AbsListView;

class TeacherListScrollListener implements AbsListView.OnScrollListener {
  public int totalItemCount;

  final TeacherListActivity activity;

  private int lastVisibleItem;

  TeacherListScrollListener(TeacherListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    if (lastVisibleItem >= totalItemCount) {
      if (scrollState == SCROLL_STATE_IDLE && !activity.requesting) {
        activity.pageIndex = activity.pageIndex + 1;
        activity.loadTeachers();
      }
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    lastVisibleItem = firstVisibleItem + visibleItemCount + 3;
    this.totalItemCount = totalItemCount;
  }
}
