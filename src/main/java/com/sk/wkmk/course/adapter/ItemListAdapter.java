package com.sk.wkmk.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 课程、首页和筛选列表适配器的公共部分：调用者的列表被直接使用，每行用 layout 显示一个 bean
 */
public abstract class ItemListAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final List<T> items;
    private final int layout;

    protected ItemListAdapter(Context context, List<T> items, int layout) {
        this.context = context;
        this.items = items;
        this.layout = layout;
    }

    /** 把 item 显示在该行中 */
    protected abstract void bind(View row, T item);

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
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        bind(convertView, items.get(position));
        return convertView;
    }

    protected static void setText(View row, int id, CharSequence text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    /** 封面图；没有地址或加载失败时显示默认图，复用的行不会留下上一条的图片 */
    protected void showSketch(View row, String sketch) {
        Picasso.with(context).load(TextUtils.isEmpty(sketch) ? null : sketch).resize(400, 200)
                .placeholder(R.mipmap.image_default)
                .error(R.mipmap.image_default)
                .into((ImageView) row.findViewById(R.id.iv));
    }
}
