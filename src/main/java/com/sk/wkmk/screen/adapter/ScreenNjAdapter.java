/*
 * Lists GradelistBean entries by gradename; every row gets the unselected color, since isSelected
 * is not overridden.
 */
package com.sk.wkmk.screen.adapter;

import android.content.Context;

import com.sk.wkmk.screen.bean.ScreenNjEntity;

import java.util.List;

/**
 * 年级列表
 */
public class ScreenNjAdapter extends ScreenListAdapter<ScreenNjEntity.GradelistBean> {

    public ScreenNjAdapter(Context context, List<ScreenNjEntity.GradelistBean> items) {
        super(context, items);
    }

    @Override
    protected String getLabel(ScreenNjEntity.GradelistBean item) {
        return item.getGradename();
    }
}
