/*
 * Lists districts through ScreenListAdapter, which builds the rows; this subclass only supplies
 * each row's label, the district's areaname.
 */
package com.sk.wkmk.school.adapter;

import android.content.Context;

import com.sk.wkmk.screen.adapter.ScreenListAdapter;
import com.sk.wkmk.school.bean.SchoolAreaListEntity;

import java.util.List;

/**
 * 区县列表的适配器。
 */
public class SchoolXAdapter extends ScreenListAdapter<SchoolAreaListEntity.ArealistBean> {

    public SchoolXAdapter(Context context, List<SchoolAreaListEntity.ArealistBean> areas) {
        super(context, areas);
    }

    @Override
    protected String getLabel(SchoolAreaListEntity.ArealistBean area) {
        return area.getAreaname();
    }
}
