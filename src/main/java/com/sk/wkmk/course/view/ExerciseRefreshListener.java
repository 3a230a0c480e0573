/*
 * Reloads the exercise list from scratch by setting the activity's page to 1 and calling
 * loadExercises.
 */
package com.sk.wkmk.course.view;

import android.support.v4.widget.SwipeRefreshLayout;

class ExerciseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final ExerciseActivity activity;

  ExerciseRefreshListener(ExerciseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.page = 1;
    activity.loadExercises();
  }
}
