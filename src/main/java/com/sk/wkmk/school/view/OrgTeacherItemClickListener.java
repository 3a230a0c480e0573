/*
 * Opens the teacher detail screen for a tapped list row. It takes the clicked item from the
 * fragment's list adapter and passes the teacher's userid as the string extra "id".
 */
package com.sk.wkmk.school.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.school.bean.OrganizationInfoTeacherEntity;

class OrgTeacherItemClickListener implements AdapterView.OnItemClickListener {
    final OrganizationInfoTeacherFragment teacherFragment;

    OrgTeacherItemClickListener(OrganizationInfoTeacherFragment teacherFragment) {
        this.teacherFragment = teacherFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the adapter holding TeacherlistBean items, which holds because the
        // subscriber builds OrganizationInfoTeacherAdapter from the teacher list.
        OrganizationInfoTeacherEntity.TeacherlistBean entity = (OrganizationInfoTeacherEntity.TeacherlistBean) teacherFragment.listView.getAdapter().getItem(position);
        Intent intent = new Intent(teacherFragment.getActivity(), TeacherInfoActivity.class);
        intent.putExtra("id", String.valueOf(entity.getUserid()));
        teacherFragment.startActivity(intent);

    }

}
