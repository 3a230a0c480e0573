/*
 * Records the yes/no radio choice on UploadCourseActivity as extraParam: yes gives "0" and no
 * gives "9", and any other id keeps the previous value.
 */
package com.sk.wkmk.my.view;

import android.widget.RadioGroup;

import com.sk.wkmk.R;

class UploadCourseYesNoListener implements RadioGroup.OnCheckedChangeListener {
  final UploadCourseActivity activity;

  UploadCourseYesNoListener(UploadCourseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    switch (checkedId) {
      case R.id.yes:
        activity.extraParam = "0";
        break;
      case R.id.no:
        activity.extraParam = "9";
        break;
      default:
        break;
    }
  }
}
