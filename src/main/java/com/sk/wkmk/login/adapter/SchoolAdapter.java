/*
 * Fits school search results into the shared screen-list adapter. Each row shows the school's
 * name, and the one row whose list position equals selectedPosition is flagged as selected. The
 * list itself and its paging are kept by the parent's items and setData.
 */
package com.sk.wkmk.login.adapter;

import android.content.Context;

import com.sk.wkmk.login.bean.SelectSchoolEntity;
import com.sk.wkmk.screen.adapter.ScreenListAdapter;

import java.util.List;

/**
 * 选择学校列表的适配器，选中的学校高亮显示
 */
public class SchoolAdapter extends ScreenListAdapter<SelectSchoolEntity.UnitlistBean> {

    /**
     * Starts at -1, which no index from indexOf of a listed school can equal, so no row is
     * highlighted before a pick.
     */
    private int selectedPosition = -1;

    public SchoolAdapter(Context context, List<SelectSchoolEntity.UnitlistBean> schools) {
        super(context, schools);
    }

    /**
     * 第0页替换列表，之后的页追加到列表末尾
     */
    public void setSchools(List<SelectSchoolEntity.UnitlistBean> list, int page) {
        setData(list, page);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws every row so the old highlight clears and the new one appears.
        notifyDataSetChanged();
    }

    @Override
    protected String getLabel(SelectSchoolEntity.UnitlistBean school) {
        return school.getUnitname();
    }

    @Override
    protected boolean isSelected(SelectSchoolEntity.UnitlistBean school) {
        // Matching is by position, not by school. After a page-0 reload, selectedPosition 2
        // highlights whatever school is now third.
        return items.indexOf(school) == selectedPosition;
    }
}
