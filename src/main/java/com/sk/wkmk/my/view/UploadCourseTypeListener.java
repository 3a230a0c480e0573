/*
 * Keeps UploadCourseActivity's course type in step with the selected radio button: each of the
 * four buttons sets courseFlag and relabels the name and tag fields to match that type.
 */
package com.sk.wkmk.my.view;

import android.widget.RadioGroup;

import com.sk.wkmk.R;

class UploadCourseTypeListener implements RadioGroup.OnCheckedChangeListener {
  final UploadCourseActivity activity;

  UploadCourseTypeListener(UploadCourseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // rb1 to rb4 map to the flags "0" to "3" in order; any other id leaves both the flag and the
    // labels unchanged.
    switch (checkedId) {
      case R.id.rb1:
        activity.courseFlag = "0";
        activity.tv1.setText("微课名称：");
        activity.tv2.setText("微课标签：");
        break;
      case R.id.rb2:
        activity.courseFlag = "1";
        activity.tv1.setText("微课程名称：");
        activity.tv2.setText("微课程标签：");
        break;
      case R.id.rb3:
        activity.courseFlag = "2";
        activity.tv1.setText("优质课名称：");
        activity.tv2.setText("优质课标签：");
        break;
      case R.id.rb4:
        activity.courseFlag = "3";
        activity.tv1.setText("晒微课名称：");
        activity.tv2.setText("晒微课标签：");
        break;
      default:
        break;
    }
  }
}
