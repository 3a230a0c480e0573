/*
 * Base for list adapters backed by a caller-owned list: pages replace or append into that same
 * list and trigger a refresh, and row() handles view reuse.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器的共同部分：行取自调用方传进来的那个列表
 */
public abstract class RowsAdapter<T> extends BaseAdapter {
    protected final Context context;
    /**
     * The caller's list is kept, not copied, so setData changes it for the caller too; it must
     * support clear and addAll.
     */
    protected final List<T> items;

    protected RowsAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 第 0 页替换列表，其余页追加
     */
    public void setData(List<T> list, int pageNum) {
        if (pageNum == 0) {
            items.clear();
        }
        // A null page still refreshes, so on page 0 it simply empties the list.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void updateData(List<T> list, int pageNum) {
        setData(list, pageNum);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** 复用 convertView，没有时按 layout 新建一行 */
    protected View row(View convertView, int layout, ViewGroup parent) {
        // Inflating against parent without attaching gives the new row the parent's layout params.
        return convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
    }
}
