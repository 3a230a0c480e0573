/*
 * Opens the course details screen for the course tapped in TeacherInfoCourseFragment's grid.
 */
package com.sk.wkmk.school.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.home.bean.CourseComEntity;

class TeacherInfoCourseItemClickListener implements AdapterView.OnItemClickListener {
  final TeacherInfoCourseFragment activity;

  TeacherInfoCourseItemClickListener(TeacherInfoCourseFragment activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
    // The course comes from the grid's current adapter at the tapped position.
    CourseComEntity course = (CourseComEntity) activity.mGridView.getAdapter()
        .getItem(position);
    Intent intent = new Intent(activity.getActivity(), CourseDetailsActivity.class);
    // filmid identifies the course on the next screen. The title is always the same fixed text
    // here, unlike the organization course list, which picks it from iswkc.
    intent.putExtra("filmid", course.getFilmid());
    intent.putExtra("title", "微课程详情");
    activity.startActivity(intent);
  }
}
