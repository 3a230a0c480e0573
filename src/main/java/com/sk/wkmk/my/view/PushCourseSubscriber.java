/*
 * Shows one page of network course results in the activity's grid. Page 1 builds a new adapter;
 * later pages append to the existing one, so page 1 must have arrived first. onCompleted clears
 * the activity's requesting flag and the refresh spinner, and sets the grid's empty view.
 */
package com.sk.wkmk.my.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.course.adapter.CourseGridViewAdapter;
import com.sk.wkmk.course.bean.CourseListEntity;
import com.sk.wkmk.home.bean.CourseComEntity;

import java.util.List;

class PushCourseSubscriber extends NetworkSubscriber {
  final PushCourseActivity activity;

  PushCourseSubscriber(PushCourseActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    showCourseList((CourseListEntity) o);
  }

  @Override
  public void onCompleted() {
    super.onCompleted();
    activity.requesting = false;
    activity.refresh.setRefreshing(false);
    activity.mGridView.setEmptyView(activity.em);
  }

  public void showCourseList(CourseListEntity object) {
    super.onNext(object);
    if (object != null) {
      if (object.getFilmlist() != null) {
        List<CourseComEntity> courses = object.getFilmlist();

        if (activity.page == 1) {
          activity.adapter = new CourseGridViewAdapter(activity, courses);
          activity.mGridView.setAdapter(activity.adapter);
        } else {
          activity.adapter.appendCourses(courses);
        }

        // A page with fewer than ten courses counts as the last one. For example, 7 results clear
        // loading, so the scroll listener stops asking for more.
        if (courses.size() < 10) {
          activity.loading = false;
        }

      }
    }
  }
}
