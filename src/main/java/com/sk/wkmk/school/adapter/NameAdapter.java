package com.sk.wkmk.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;

import java.util.List;

/**
 * 只显示名称的列表（城市、区县、地区）的适配器。
 */
abstract class NameAdapter<T> extends BaseAdapter {

    private Context context;
    List<T> list;

    NameAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    abstract String getName(T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_school_area, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.name)).setText(getName(list.get(position)));
        return convertView;
    }
}
