/*
 * Fills TeachSetActivity with the teaching settings returned by the server. It stores the unit id
 * and the teaching list on the activity, then writes each entry's subject, grade and version names
 * into one of ten fixed rows of text views. Entry i goes to row i+1, so the order of the list
 * decides which row shows which entry.
 */
package com.sk.wkmk.my.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.my.bean.TeachSetEntity;
import com.sk.wkmk.my.bean.TeacherTargetEntiy;

class TeachSetSubscriber extends NetworkSubscriber {
  final TeachSetActivity activity;

  TeachSetSubscriber(TeachSetActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    showTeachSet((TeachSetEntity) o);
  }

  public void showTeachSet(TeachSetEntity object) {
    // The base subscriber sees the value before any null check, and a null result leaves the
    // activity untouched.
    super.onNext(object);
    if (object != null) {
      // unitId and teachers are replaced on every non-null reply, even when the list is null or
      // empty. Rows already on screen are never cleared here, so earlier text stays in any row
      // this reply does not reach.
      activity.unitId = object.getUnitid();
      activity.teachers = object.getTeaching();
      if (activity.teachers != null && activity.teachers.size() > 0) {
        for (int i = 0; i < activity.teachers.size(); i++) {
          TeacherTargetEntiy target = activity.teachers.get(i);

          // The index picks the row: a list of three entries fills rows 1 to 3 and leaves rows 4
          // to 10 as they were.
          switch (i) {
            case 0:
              activity.set1XK.setText(target.getSubjectname());
              activity.set1Nj.setText(target.getGradename());
              activity.set1Bb.setText(target.getVersionname());
              break;
            case 1:
              activity.set2Xk.setText(target.getSubjectname());
              activity.set2Nj.setText(target.getGradename());
              activity.set2Bb.setText(target.getVersionname());
              break;
            case 2:
              activity.set3Xk.setText(target.getSubjectname());
              activity.set3Nj.setText(target.getGradename());
              activity.set3Bb.setText(target.getVersionname());
              break;
            case 3:
              activity.set4Xk.setText(target.getSubjectname());
              activity.set4Nj.setText(target.getGradename());
              activity.set4Bb.setText(target.getVersionname());
              break;
            case 4:
              activity.set5Xk.setText(target.getSubjectname());
              activity.set5Nj.setText(target.getGradename());
              activity.set5Bb.setText(target.getVersionname());
              break;
            case 5:
              activity.set6Xk.setText(target.getSubjectname());
              activity.set6Nj.setText(target.getGradename());
              activity.set6Bb.setText(target.getVersionname());
              break;
            case 6:
              activity.set7Xk.setText(target.getSubjectname());
              activity.set7Nj.setText(target.getGradename());
              activity.set7Bb.setText(target.getVersionname());
              break;
            case 7:
              activity.set8Xk.setText(target.getSubjectname());
              activity.set8Nj.setText(target.getGradename());
              activity.set8Bb.setText(target.getVersionname());
              break;
            case 8:
              activity.set9Xk.setText(target.getSubjectname());
              activity.set9Nj.setText(target.getGradename());
              activity.set9Bb.setText(target.getVersionname());
              break;
            case 9:
              activity.set10Xk.setText(target.getSubjectname());
              activity.set10Nj.setText(target.getGradename());
              activity.set10Bb.setText(target.getVersionname());
              break;
            // Entries after the tenth have no row and are skipped, though they stay in
            // activity.teachers.
            default:
              break;
          }

        }
      }
    }
  }
}
