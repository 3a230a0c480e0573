/*
 * Opens the course details screen for the grid cell the user taps in PushCourseActivity.
 */
package com.sk.wkmk.my.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.home.bean.CourseComEntity;

class PushCourseItemClickListener implements AdapterView.OnItemClickListener {
  final PushCourseActivity activity;

  PushCourseItemClickListener(PushCourseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The item is read from the grid's current adapter by position, so that adapter must hold
    // CourseComEntity objects; its film id goes into the "filmid" extra.
    CourseComEntity course =
        (CourseComEntity) activity.mGridView.getAdapter().getItem(position);
    final Intent intent = new Intent(activity, CourseDetailsActivity.class);
    intent.putExtra("filmid", course.getFilmid());
    intent.putExtra("title", "微课程详情");
    activity.startActivity(intent);
  }
}
