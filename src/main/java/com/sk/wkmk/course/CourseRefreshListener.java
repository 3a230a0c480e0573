/*
 * Restarts the list at page 1 and requests it again, whatever triggered the refresh.
 */
package com.sk.wkmk.course;

import android.support.v4.widget.SwipeRefreshLayout;

class CourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final CourseFragment owner;

  CourseRefreshListener(CourseFragment owner) {
    this.owner = owner;
  }

  @Override public void onRefresh() {
    owner.pageIndex = 1;
    owner.loadCourses();
  }
}
