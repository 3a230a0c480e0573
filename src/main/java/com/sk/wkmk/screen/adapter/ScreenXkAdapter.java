/*
 * Lists SubjectlistBean entries by subjectname in the shared row layout; none is highlighted,
 * because isSelected keeps its default.
 */
package com.sk.wkmk.screen.adapter;

import android.content.Context;

import com.sk.wkmk.screen.bean.ScreenXkEntity;

import java.util.List;

/**
 * 学科列表
 */
public class ScreenXkAdapter extends ScreenListAdapter<ScreenXkEntity.SubjectlistBean> {

    public ScreenXkAdapter(Context context, List<ScreenXkEntity.SubjectlistBean> items) {
        super(context, items);
    }

    @Override
    protected String getLabel(ScreenXkEntity.SubjectlistBean item) {
        return item.getSubjectname();
    }
}
