/*
 * Handles each page of courses returned for the course activity. A first page replaces the grid's
 * adapter, while later pages are appended to it. A page with fewer than ten entries clears the
 * activity's loading flag, so the scroll listener stops asking for more. Completion clears the
 * requesting flag and stops the refresh spinner.
 */
package com.sk.wkmk.my.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.course.adapter.CourseGridViewAdapter;
import com.sk.wkmk.course.bean.CourseListEntity;
import com.sk.wkmk.home.bean.CourseComEntity;

import java.util.List;

class MyCourseSubscriber extends NetworkSubscriber {

    MyCourseActivity activity;

    MyCourseSubscriber(MyCourseActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        showCourses((CourseListEntity) o);
    }

    public void showCourses(CourseListEntity entity) {
        // Runs the base handling before the null checks, so it also sees a null entity.
        super.onNext(entity);
        if (entity != null && entity.getFilmlist() != null) {
            List<CourseComEntity> list = entity.getFilmlist();
            if (activity.page == 1) {
                activity.adapter = new CourseGridViewAdapter(activity, list);
                activity.mGridView.setAdapter(activity.adapter);
            } else {
                activity.adapter.appendCourses(list);
            }
            if (list.size() < 10) {
                activity.loading = false;
            }
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        activity.requesting = false;
        activity.refresh.setRefreshing(false);
        activity.mGridView.setEmptyView(activity.empty);
    }
}
