/*
 * Handles a tap in the subject grid: the tapped subject's id is stored on the activity,
 * highlighted by the adapter, and used to reload grades.
 */
package com.sk.wkmk.my.view;

import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.my.bean.TeacherSubjectEntity;

class TeacherSubjectItemClickListener implements AdapterView.OnItemClickListener {
    final EditTeacherStageActivity activity;

    TeacherSubjectItemClickListener(EditTeacherStageActivity editTeacherStageActivity) {
        this.activity = editTeacherStageActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        TeacherSubjectEntity.SubjectListBean item = (TeacherSubjectEntity.SubjectListBean)
                activity.gvXk.getAdapter().getItem(i);
        activity.subjectId = item.getSubjectid();
        activity.xkAdapter.setSelectedSubjectId(activity.subjectId);
        // Both grade and version are reset to -1 before loadGrades runs, so earlier choices made
        // under the previous subject don't carry over.
        activity.gradeId = -1;
        activity.versionId = -1;
        activity.loadGrades();
    }
}
