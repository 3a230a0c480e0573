/*
 * Maps the checked radio button to the activity's courseId filter, then reloads the exercise list
 * from the first page with the refresh spinner showing.
 */
package com.sk.wkmk.course.view;

import android.widget.RadioGroup;

import com.sk.wkmk.R;

class ExerciseCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
  final ExerciseActivity activity;

  ExerciseCheckedChangeListener(ExerciseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // An ID not listed here leaves courseId as it was but still triggers the reload below.
    switch (checkedId){
      case R.id.bt1:
        activity.courseId = "";
        break;
      case R.id.bt2:
        activity.courseId = "1";
        break;
      case R.id.bt3:
        activity.courseId = "2";
        break;
      case R.id.bt4:
        activity.courseId = "3";
        break;
      case R.id.bt5:
        activity.courseId = "4";
        break;
      case R.id.bt6:
        activity.courseId = "5";
        break;
    }
    activity.refreshListener.onRefresh();
    // The layout is measured before setRefreshing(true), the same order used wherever a reload is
    // started from code rather than by a swipe.
    activity.refresh.measure(0,0);
    activity.refresh.setRefreshing(true);
  }
}
