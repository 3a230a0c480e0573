package com.sk.wkmk.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;

import java.util.List;

/**
 * 筛选选项列表的公共适配器：每行一个名称，getItem 返回该行的 bean
 */
public abstract class ScreenListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items;

    public ScreenListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /** 该行显示的名称 */
    protected abstract String getLabel(T item);

    /** 该行是否显示为选中，默认都不选中 */
    protected boolean isSelected(T item) {
        return false;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_screen_list, parent, false);
        }
        TextView label = (TextView) convertView.findViewById(R.id.tv);
        T item = items.get(position);
        label.setText(getLabel(item));
        label.setTextColor(context.getResources().getColor(isSelected(item) ? R.color.c_set : R.color.c_3));
        return convertView;
    }
}
