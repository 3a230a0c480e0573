/*
 * Shows one page of a teacher's courses in the fragment's grid, creating the adapter on page 1 and
 * appending to it on later pages. A page of fewer than 10 courses clears loading to end paging.
 * Completion clears requesting and sets em as the grid's empty view.
 */
package com.sk.wkmk.school.view;

import android.content.Context;

import com.sk.wkmk.course.adapter.CourseGridViewAdapter;
import com.sk.wkmk.course.bean.CourseListEntity;
import com.sk.wkmk.home.bean.CourseComEntity;
import com.sk.wkmk.api.NetworkSubscriber;

import java.util.List;

class TeacherInfoCourseSubscriber extends NetworkSubscriber {
  final TeacherInfoCourseFragment activity;

  TeacherInfoCourseSubscriber(TeacherInfoCourseFragment activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    showCourseList((CourseListEntity) o);
  }

  public void showCourseList(CourseListEntity entity) {
    super.onNext(entity);
    if (entity != null && entity.getFilmlist() != null) {
      List<CourseComEntity> filmlist = entity.getFilmlist();
      if (activity.page == 1) {
        activity.adapter = new CourseGridViewAdapter(activity.getActivity(), filmlist);
        activity.mGridView.setAdapter(activity.adapter);
      } else {
        activity.adapter.appendCourses(filmlist);
      }
      // For example, a final page of 7 stops further loads, while a page of exactly 10 allows one
      // more request, which may return nothing.
      if (filmlist.size() < 10) {
        activity.loading = false;
      }
    }
  }

  @Override
  public void onCompleted() {
    super.onCompleted();
    activity.requesting = false;
    activity.mGridView.setEmptyView(activity.em);
  }
}
