/*
 * Shows the parsed teacher list. onNext first runs the base NetworkSubscriber handling and then
 * binds a new CourseDetailsTeacherAdapter to the fragment's list. onCompleted sets the no-data
 * text and registers it as the list's empty view.
 */
package com.sk.wkmk.course.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.course.adapter.CourseDetailsTeacherAdapter;
import com.sk.wkmk.course.bean.CourseDetailsTeacherEntity;

class CourseDetailsTeacherSubscriber extends NetworkSubscriber {

    final CourseDetailsTeacherFragment fragment;

    CourseDetailsTeacherSubscriber(CourseDetailsTeacherFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        showTeachers((CourseDetailsTeacherEntity) o);
    }

    public void showTeachers(CourseDetailsTeacherEntity teacherBean) {
        super.onNext(teacherBean);
        // A null entity or a null teacher list installs no adapter. The list then shows the
        // no-data view once onCompleted has registered it.
        if (teacherBean != null) {
            if (teacherBean.getTeacherlist() != null) {
                CourseDetailsTeacherAdapter adapter = new CourseDetailsTeacherAdapter(fragment.getActivity(), teacherBean.getTeacherlist());
                fragment.listView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        fragment.em.setText("暂无数据");
        fragment.listView.setEmptyView(fragment.em);
    }
}
