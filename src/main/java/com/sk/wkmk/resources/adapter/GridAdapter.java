/*
 * Base for single-choice grids: subclasses supply each cell's text, and the one selected position
 * is drawn highlighted.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.wkmk.R;

import java.util.List;

/**
 * 筛选网格：与筛选页的标签一样，选中的一格蓝底白字，其余灰字
 */
abstract class GridAdapter<T> extends RowsAdapter<T> {
    /**
     * -1 matches no position, so nothing is highlighted before the first selection.
     */
    private int selectedPosition = -1;

    GridAdapter(Context context, List<T> items) {
        super(context, items);
    }

    abstract String text(T item);

    /**
     * Redraws the whole grid so the old cell loses its highlight and the new one gains it.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) row(convertView, R.layout.item_resources_grid, parent);
        cell.setText(text(getItem(position)));
        // Background and text color are both set on every bind because recycled cells keep their
        // last look.
        boolean selected = position == selectedPosition;
        cell.setBackgroundResource(selected ? R.drawable.shape_tab_s : R.drawable.shape_tab_n);
        cell.setTextColor(selected ? context.getResources().getColor(R.color.white) : Color.GRAY);
        return cell;
    }
}
