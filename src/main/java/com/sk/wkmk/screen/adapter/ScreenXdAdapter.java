/*
 * Lists XueduanlistBean entries by getName; no row is highlighted, because the default isSelected
 * is kept.
 */
package com.sk.wkmk.screen.adapter;

import android.content.Context;

import com.sk.wkmk.screen.bean.ScreenXdEntity;

import java.util.List;

/**
 * 学段列表
 */
public class ScreenXdAdapter extends ScreenListAdapter<ScreenXdEntity.XueduanlistBean> {

    public ScreenXdAdapter(Context context, List<ScreenXdEntity.XueduanlistBean> items) {
        super(context, items);
    }

    @Override
    protected String getLabel(ScreenXdEntity.XueduanlistBean item) {
        return item.getName();
    }
}
