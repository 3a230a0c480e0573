/*
 * Pages through the teacher's course grid. When scrolling stops with the last item shown, the
 * fragment's loading flag is set and no request is running, it increments page and calls
 * loadCourses. onScroll supplies the position compared here.
 */
package com.sk.wkmk.school.view;

import android.widget.AbsListView;

class TeacherInfoCourseScrollListener implements AbsListView.OnScrollListener {
  final TeacherInfoCourseFragment activity;

  private int lastVisibleItem;

  private int totalItemCount;

  TeacherInfoCourseScrollListener(TeacherInfoCourseFragment activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    if (lastVisibleItem >= totalItemCount) {
      if (scrollState == SCROLL_STATE_IDLE) {
        if (activity.loading && !activity.requesting) {
          activity.page = activity.page + 1;
          activity.loadCourses();
        }
      }
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    lastVisibleItem = firstVisibleItem + visibleItemCount;
    this.totalItemCount = totalItemCount;
  }
}
