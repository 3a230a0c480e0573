/*
 * Binds parsed teacher pages to the fragment's list. Page 1 installs a fresh adapter, later pages
 * append through addTeachers, and a page shorter than 10 stops further paging. onCompleted lets
 * the scroll listener request again by clearing requesting, and sets the empty view with its text.
 */
package com.sk.wkmk.school.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.school.adapter.OrganizationInfoTeacherAdapter;
import com.sk.wkmk.school.bean.OrganizationInfoTeacherEntity;

import java.util.List;

class OrgTeacherSubscriber extends NetworkSubscriber {
    public void bindTeacherInfo(OrganizationInfoTeacherEntity entity) {
        // NetworkSubscriber's onNext runs before binding.
        super.onNext(entity);
        if (entity != null && entity.getTeacherlist() != null) {
            List<OrganizationInfoTeacherEntity.TeacherlistBean> teachers = entity.getTeacherlist();
            // page comes from the scroll listener's increments, so only page 1 replaces the
            // adapter and resets the list.
            if (teacherFragment.page == 1) {
                teacherFragment.adapter = new OrganizationInfoTeacherAdapter(teacherFragment.getActivity(),
                        teachers);
                teacherFragment.listView.setAdapter(teacherFragment.adapter);
            } else {
                teacherFragment.adapter.addTeachers(teachers);
            }
            // For example, page 2 returning 4 teachers appends them and sets loading false for
            // good. A null entity or list changes nothing.
            if (teachers.size() < 10) teacherFragment.loading = false;
        }
    }

    final OrganizationInfoTeacherFragment teacherFragment;

    OrgTeacherSubscriber(OrganizationInfoTeacherFragment teacherFragment, Context context) {
        super(context);
        this.teacherFragment = teacherFragment;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        teacherFragment.requesting = false;
        teacherFragment.listView.setEmptyView(teacherFragment.em);
        teacherFragment.em.setText("暂无数据");
    }

    @Override
    public void onNext(Object o) {
        bindTeacherInfo((OrganizationInfoTeacherEntity) o);
    }
}
