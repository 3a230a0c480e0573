/*
 * Subject cells for GridAdapter, each labeled with the subject name; selection, highlighting and
 * row reuse all come from the base classes.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;

import com.sk.wkmk.resources.entity.SubjectClassEntity;

import java.util.List;

/**
 * 学科网格，选中的一格高亮
 */
public class SubjectGridAdapter extends GridAdapter<SubjectClassEntity.SubjectlistBean> {

    public SubjectGridAdapter(Context context, List<SubjectClassEntity.SubjectlistBean> subjects) {
        super(context, subjects);
    }

    @Override
    String text(SubjectClassEntity.SubjectlistBean subject) {
        return subject.getSubjectname();
    }
}
