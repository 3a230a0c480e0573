/*
 * Pull-to-refresh handler: it resets PushCourseActivity to page 1 and reloads, so the subscriber
 * replaces the adapter instead of appending to it.
 */
package com.sk.wkmk.my.view;

import android.support.v4.widget.SwipeRefreshLayout;

class PushCourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final PushCourseActivity activity;

  PushCourseRefreshListener(PushCourseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.page = 1;
    activity.loadCourses();
  }
}
