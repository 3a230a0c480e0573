package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.wkmk.R;

/**
 * 筛选网格的格子：与筛选页的标签一样，选中时蓝底白字，否则灰字
 */
final class GridCells {

    private GridCells() {
    }

    static View bind(Context context, View convertView, ViewGroup parent, String text, boolean selected) {
        TextView cell = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_resources_grid, parent, false));
        cell.setText(text);
        if (selected) {
            cell.setBackgroundResource(R.drawable.shape_tab_s);
            cell.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            cell.setBackgroundResource(R.drawable.shape_tab_n);
            cell.setTextColor(Color.GRAY);
        }
        return cell;
    }
}
