/*
 * Shared base for list adapters whose rows all use one layout and show one bean each. getView gets
 * the row from the inherited row helper, using the layout given at construction, then hands it and
 * the item at that position to the subclass's bind. setText and showSketch are helpers that bind
 * calls on views inside the row.
 */
package com.sk.wkmk.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.adapter.RowsAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 每行用同一个 layout 显示一个 bean 的列表适配器的公共部分：调用者的列表被直接使用
 */
public abstract class ItemListAdapter<T> extends RowsAdapter<T> {

    private final int layout;

    protected ItemListAdapter(Context context, List<T> items, int layout) {
        super(context, items);
        this.layout = layout;
    }

    /** 把 item 显示在该行中 */
    protected abstract void bind(View row, T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = row(convertView, layout, parent);
        bind(row, getItem(position));
        return row;
    }

    /**
     * The id must name a TextView inside the row, or the cast throws.
     */
    protected static void setText(View row, int id, CharSequence text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    /** 封面图；没有地址或加载失败时显示默认图，复用的行不会留下上一条的图片 */
    protected void showSketch(View row, String sketch) {
        // A null or empty sketch is turned into load(null), so Picasso makes no request and only
        // sets the placeholder. Loaded bitmaps are scaled to 400 by 200.
        Picasso.with(context).load(TextUtils.isEmpty(sketch) ? null : sketch).resize(400, 200)
                .placeholder(R.mipmap.image_default)
                .error(R.mipmap.image_default)
                .into((ImageView) row.findViewById(R.id.iv));
    }
}
