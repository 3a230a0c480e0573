/*
 * Renders one parsed page of courses into the owning fragment's grid: when the fragment's
 * pageIndex is 1 a new adapter replaces the grid's contents, and any other page is appended to the
 * existing adapter. It reads and writes the fragment's package-visible fields directly, so the
 * fragment must set pageIndex before subscribing. onCompleted clears the fragment's requesting
 * flag and stops its refresh spinner.
 */
package com.sk.wkmk.home.view;

import android.content.Context;
import android.view.View;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.course.adapter.CourseGridViewAdapter;
import com.sk.wkmk.course.bean.CourseListEntity;
import com.sk.wkmk.home.bean.CourseComEntity;

import java.util.List;

class CourseListSubscriber extends NetworkSubscriber {
    final ClassIficationFragment fragment;

    CourseListSubscriber(ClassIficationFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // CourseListEntity.
        showCourseList((CourseListEntity) o);
    }

    public void showCourseList(CourseListEntity entity) {
        super.onNext(entity);
        if (entity != null) {
            if (entity.getFilmlist() != null) {
                List<CourseComEntity> courseList = entity.getFilmlist();
                if (fragment.pageIndex == 1) {
                    fragment.gridAdapter = new CourseGridViewAdapter(fragment.getActivity(), courseList);
                    fragment.gridView.setAdapter(fragment.gridAdapter);
                } else {
                    // Relies on gridAdapter having been created by an earlier page-1 response.
                    fragment.gridAdapter.appendCourses(courseList);
                }
                // A short page means there is nothing more to load
                if (courseList.size() < 10) {
                    fragment.firstLoad = false;
                }
                // Checks the whole adapter, not this page, so an empty later page keeps the label
                // hidden.
                if (fragment.gridAdapter.getCount() == 0) {
                    fragment.em.setVisibility(View.VISIBLE);
                    fragment.em.setText("暂无数据");
                } else {
                    fragment.em.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void onCompleted() {
        super.onCompleted();
        fragment.requesting = false;
        fragment.refresh.setRefreshing(false);
    }
}
