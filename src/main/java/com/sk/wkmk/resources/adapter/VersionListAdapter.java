package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.BookVersionEntity;

import java.util.List;

/**
 * 教材版本列表，每行是一个灰字的 TextView
 */
public class VersionListAdapter extends BaseAdapter {
    private Context context;
    private List<BookVersionEntity.VersionlistBean> versions;

    public VersionListAdapter(Context context, List<BookVersionEntity.VersionlistBean> versions) {
        this.context = context;
        this.versions = versions;
    }

    @Override
    public int getCount() {
        return versions == null ? 0 : versions.size();
    }

    @Override
    public BookVersionEntity.VersionlistBean getItem(int position) {
        return versions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_resources_version, parent, false));
        row.setText(versions.get(position).getVersionname());
        row.setTextColor(Color.GRAY);
        return row;
    }
}
