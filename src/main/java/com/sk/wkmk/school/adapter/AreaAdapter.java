/*
 * Labels each area row with its areaname; row building and data handling live in
 * ScreenListAdapter.
 */
package com.sk.wkmk.school.adapter;

import android.content.Context;

import com.sk.wkmk.screen.adapter.ScreenListAdapter;
import com.sk.wkmk.school.entity.SchoolScreenProvinceEntity;

import java.util.List;

/**
 * 地域筛选（省、地区）列表的适配器。
 */
public class AreaAdapter extends ScreenListAdapter<SchoolScreenProvinceEntity.ArealistBean> {

    public AreaAdapter(List list, Context context) {
        super(context, list);
    }

    /**
     * Delegates to the two-argument setData inherited from ScreenListAdapter, always passing 0 as
     * the second argument.
     */
    public void setData(List list) {
        setData(list, 0);
    }

    @Override
    protected String getLabel(SchoolScreenProvinceEntity.ArealistBean area) {
        return area.getAreaname();
    }
}
