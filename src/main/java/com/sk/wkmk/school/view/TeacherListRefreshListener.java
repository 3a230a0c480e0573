/*
 * On a swipe-to-refresh gesture, resets TeacherListActivity's pageIndex to 0 and reloads the
 * teachers starting from that first page.
 */
package com.sk.wkmk.school.view;

import android.support.v4.widget.SwipeRefreshLayout;

class TeacherListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final TeacherListActivity activity;

  TeacherListRefreshListener(TeacherListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.pageIndex=0;
    activity.loadTeachers();
  }
}
