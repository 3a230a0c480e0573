/*
 * Handles a tap on a grade cell: it reads that grade from the grid's adapter, stores and
 * highlights its id, drops the chosen version and reloads versions for the new grade.
 */
package com.sk.wkmk.my.view;

import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.my.bean.TeacherGradeEntity;

class GradeItemClickListener implements AdapterView.OnItemClickListener {

    final EditTeacherStageActivity activity;

    GradeItemClickListener(EditTeacherStageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        TeacherGradeEntity.GradeListBean bean = (TeacherGradeEntity.GradeListBean) activity.gvNj.getAdapter().getItem(i);
        activity.gradeId = bean.getGradeid();
        activity.njAdapter.setSelectedGradeId(activity.gradeId);
        // Reset to -1 before loadVersions so the earlier version choice does not carry over to the
        // new grade.
        activity.versionId = -1;
        activity.loadVersions();
    }
}
