/*
 * Feeds one page of film results from a network request into the activity's grid and updates the
 * paging state that scrolling reads. Page 1 installs a new adapter, later pages append to the
 * existing one, and a page under 10 items clears hasMore. On completion it clears requesting and
 * stops the refresh indicator.
 */
package com.sk.wkmk.course.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.course.adapter.CourseGridViewAdapter;
import com.sk.wkmk.course.bean.CourseListEntity;
import com.sk.wkmk.home.bean.CourseComEntity;

import java.util.List;

class ExerciseInfoFilmSubscriber extends NetworkSubscriber {

    final ExerciseInfoActivity activity;

    ExerciseInfoFilmSubscriber(ExerciseInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        // The result is cast without a check, so a value of any other type throws
        // ClassCastException.
        showFilmList((CourseListEntity) o);
    }

    public void showFilmList(CourseListEntity courseList) {
        super.onNext(courseList);
        if (courseList != null) {
            if (courseList.getFilmlist() != null) {
                List<CourseComEntity> list = courseList.getFilmlist();
                // Page 1 drops earlier items by replacing the adapter, and appending on later
                // pages needs that adapter already set.
                if (activity.page == 1) {
                    activity.adapter = new CourseGridViewAdapter(activity, list);
                    activity.mGridView.setAdapter(activity.adapter);
                } else {
                    //在原有的适配器中添加新数据
                    activity.adapter.appendCourses(list);
                }
                // fewer than 10 items: no further page to load
                if (list.size() < 10) {
                    activity.hasMore = false;
                }
            }
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        activity.requesting = false;
        activity.refresh.setRefreshing(false);
        activity.mGridView.setEmptyView(activity.em);
    }
}
