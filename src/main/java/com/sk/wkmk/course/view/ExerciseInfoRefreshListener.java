/*
 * Restarts the assessment exercise list by resetting the activity's page to 1 and calling
 * requestList, for a user swipe or a reload started from code.
 */
package com.sk.wkmk.course.view;

import android.support.v4.widget.SwipeRefreshLayout;

class ExerciseInfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final ExerciseInfoActivity activity;

  ExerciseInfoRefreshListener(ExerciseInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.page = 1;
    activity.requestList();
  }
}
