/*
 * Handles a subject tap: stores its id, highlights the cell and requests the grades for that
 * subject.
 */
package com.sk.wkmk.resources.activity;

import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.resources.adapter.SubjectGridAdapter;
import com.sk.wkmk.resources.entity.GradeClassEntity;
import com.sk.wkmk.resources.entity.SubjectClassEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 学科网格的点击：记下学科，高亮，再取这个学科的年级
 */
class SubjectItemClickListener implements AdapterView.OnItemClickListener {
    final ResourcesScreenOneActivity activity;

    SubjectItemClickListener(ResourcesScreenOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SubjectGridAdapter adapter = (SubjectGridAdapter) parent.getAdapter();
        SubjectClassEntity.SubjectlistBean subject = adapter.getItem(position);
        // Kept in a static field, so the value stays visible to other code after this activity
        // instance is gone.
        ResourcesScreenOneActivity.subjectId = String.valueOf(subject.getSubjectid());
        adapter.setSelectedPosition(position);
        // The request is built without a subject argument and is sent only after subjectId has
        // changed.
        RequestSender.send(activity.buildGradeParams(), new GradeClassEntity());
    }
}
