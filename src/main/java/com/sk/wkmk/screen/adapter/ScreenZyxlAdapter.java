/*
 * Lists ZyxllistBean entries by zyxlname in the shared row layout; no row is highlighted, because
 * isSelected keeps its default.
 */
package com.sk.wkmk.screen.adapter;

import android.content.Context;

import com.sk.wkmk.screen.bean.ScreenZyxlEntity;

import java.util.List;

/**
 * 专业小类列表
 */
public class ScreenZyxlAdapter extends ScreenListAdapter<ScreenZyxlEntity.ZyxllistBean> {

    public ScreenZyxlAdapter(Context context, List<ScreenZyxlEntity.ZyxllistBean> items) {
        super(context, items);
    }

    @Override
    protected String getLabel(ScreenZyxlEntity.ZyxllistBean item) {
        return item.getZyxlname();
    }
}
