/*
 * Lists ZydllistBean entries by zydlname; every row uses the unselected color, since isSelected is
 * not overridden.
 */
package com.sk.wkmk.screen.adapter;

import android.content.Context;

import com.sk.wkmk.screen.bean.ScreenXkEntity;

import java.util.List;

/**
 * 专业大类列表
 */
public class ScreenZydlAdapter extends ScreenListAdapter<ScreenXkEntity.ZydllistBean> {

    public ScreenZydlAdapter(Context context, List<ScreenXkEntity.ZydllistBean> items) {
        super(context, items);
    }

    @Override
    protected String getLabel(ScreenXkEntity.ZydllistBean item) {
        return item.getZydlname();
    }
}
