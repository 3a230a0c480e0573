/*
 * Grade cells for GridAdapter, each labeled with the grade name; selection, highlighting and row
 * reuse all come from the base classes.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;

import com.sk.wkmk.resources.entity.GradeClassEntity;

import java.util.List;

/**
 * 年级网格，选中的一格高亮
 */
public class GradeGridAdapter extends GridAdapter<GradeClassEntity.GradelistBean> {

    public GradeGridAdapter(Context context, List<GradeClassEntity.GradelistBean> grades) {
        super(context, grades);
    }

    @Override
    String text(GradeClassEntity.GradelistBean grade) {
        return grade.getGradename();
    }
}
