/*
 * Lists textbook versions by versionname through ScreenListAdapter's shared rows. No row is
 * highlighted, because isSelected keeps its default of false.
 */
package com.sk.wkmk.screen.adapter;

import android.content.Context;

import com.sk.wkmk.screen.bean.ScreenBbEntity;

import java.util.List;

/**
 * 教材版本列表
 */
public class ScreenBbAdapter extends ScreenListAdapter<ScreenBbEntity.VersionlistBean> {

    public ScreenBbAdapter(Context context, List<ScreenBbEntity.VersionlistBean> items) {
        super(context, items);
    }

    @Override
    protected String getLabel(ScreenBbEntity.VersionlistBean item) {
        return item.getVersionname();
    }
}
