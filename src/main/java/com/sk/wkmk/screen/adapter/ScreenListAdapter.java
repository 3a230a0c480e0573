/*
 * Shared base for the option lists: rows are inflated from item_screen_list through
 * ItemListAdapter, and the tv view shows the subclass's label.
 */
package com.sk.wkmk.screen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.course.adapter.ItemListAdapter;

import java.util.List;

/**
 * 筛选选项列表的公共适配器：每行一个名称，getItem 返回该行的 bean
 */
public abstract class ScreenListAdapter<T> extends ItemListAdapter<T> {

    public ScreenListAdapter(Context context, List<T> items) {
        super(context, items, R.layout.item_screen_list);
    }

    /** 该行显示的名称 */
    protected abstract String getLabel(T item);

    /** 该行是否显示为选中，默认都不选中 */
    protected boolean isSelected(T item) {
        return false;
    }

    @Override
    protected void bind(View row, T item) {
        TextView label = (TextView) row.findViewById(R.id.tv);
        label.setText(getLabel(item));
        // Rows for which isSelected is true use c_set and all others use c_3, so subclasses
        // control highlighting only by overriding isSelected.
        label.setTextColor(context.getResources().getColor(isSelected(item) ? R.color.c_set : R.color.c_3));
    }
}
