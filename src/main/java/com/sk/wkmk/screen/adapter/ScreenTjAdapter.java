/*
 * Lists grades by name and paints the ones passed to addSelected in the selected color.
 */
package com.sk.wkmk.screen.adapter;

import android.content.Context;

import com.sk.wkmk.screen.bean.ScreenXkEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 适用年级列表（可多选）：已选的年级显示为选中颜色
 */
public class ScreenTjAdapter extends ScreenListAdapter<ScreenXkEntity.GradelistBean> {

    /**
     * Membership uses the bean's equals and hashCode; without overrides in GradelistBean, only the
     * same object instance counts as selected.
     */
    private final Set<ScreenXkEntity.GradelistBean> selectedGrades = new HashSet<>();

    public ScreenTjAdapter(Context context, List<ScreenXkEntity.GradelistBean> items) {
        super(context, items);
    }

    @Override
    protected String getLabel(ScreenXkEntity.GradelistBean item) {
        return item.getGradename();
    }

    @Override
    protected boolean isSelected(ScreenXkEntity.GradelistBean item) {
        return selectedGrades.contains(item);
    }

    /**
     * 把该年级标为已选并刷新列表
     */
    public void addSelected(ScreenXkEntity.GradelistBean item) {
        selectedGrades.add(item);
        // The set never shrinks here; notifyDataSetChanged redraws the rows so the new color
        // shows.
        notifyDataSetChanged();
    }
}
