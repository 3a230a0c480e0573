/*
 * Binds textbook version entries to plain rows: each row shows the entry's version name in gray.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.BookVersionEntity;

import java.util.List;

/**
 * 教材版本列表，每行是一个灰字的 TextView
 */
public class VersionListAdapter extends RowsAdapter<BookVersionEntity.VersionlistBean> {

    public VersionListAdapter(Context context, List<BookVersionEntity.VersionlistBean> versions) {
        super(context, versions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout's root view must be a TextView, because the result of row is cast to one
        // directly.
        TextView row = (TextView) row(convertView, R.layout.item_resources_row, parent);
        row.setText(getItem(position).getVersionname());
        row.setTextColor(Color.GRAY);
        return row;
    }
}
