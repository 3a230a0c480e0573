/*
 * Opens the course details screen for the tapped cell of OrganizationInfoCourseFragment's grid. It
 * passes the course's filmid, plus a screen title chosen from the fragment's iswkc value.
 */
package com.sk.wkmk.school.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.course.view.CourseDetailsActivity;
import com.sk.wkmk.home.bean.CourseComEntity;

class OrganizationInfoCourseItemClickListener implements AdapterView.OnItemClickListener {
  final OrganizationInfoCourseFragment activity;

  OrganizationInfoCourseItemClickListener(OrganizationInfoCourseFragment activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
    // The course is read from the grid's current adapter at the tapped position, so it matches
    // whatever list the adapter holds at that moment.
    CourseComEntity course = (CourseComEntity) activity.mGridView.getAdapter().getItem(position);
    Intent intent = new Intent(activity.getActivity(), CourseDetailsActivity.class);
    intent.putExtra("filmid", course.getFilmid());
    // When iswkc is "0" or "2" the first title is used. Any other value, null included, gets the
    // second title, because "0".equals(null) is false.
    if ("0".equals(activity.iswkc) || "2".equals(activity.iswkc)) {
      intent.putExtra("title", "微课详情");
    } else {
      intent.putExtra("title", "微课程详情");
    }
    activity.startActivity(intent);
  }
}
