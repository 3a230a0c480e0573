package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;

/**
 * 筛选树的行：组行带展开箭头，选中的行用主色
 */
final class TreeRows {

    private TreeRows() {
    }

    static View group(Context context, View convertView, ViewGroup parent, String title, boolean expanded,
                      boolean selected) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_resources_group, parent, false);
        TextView text = (TextView) row.findViewById(R.id.group_title);
        text.setText(title);
        text.setTextColor(context.getResources().getColor(selected ? R.color.c_set : R.color.c_3));
        ((ImageView) row.findViewById(R.id.group_arrow)).setImageResource(
                expanded ? R.mipmap.home_icon_put_away : R.mipmap.home_icon_unfold);
        return row;
    }

    static View child(Context context, View convertView, ViewGroup parent, String title, boolean selected) {
        TextView text = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_resources_child, parent, false));
        text.setText(title);
        text.setTextColor(selected ? context.getResources().getColor(R.color.c_set) : Color.GRAY);
        return text;
    }
}
