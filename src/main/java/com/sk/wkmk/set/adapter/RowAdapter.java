/*
 * Base for the collection and history lists. getView gets a row for the subclass's layout from
 * RowsAdapter, sets the row's checkbox from the selection state, then calls the subclass's bind to
 * fill the fields through bindVideo or bindText. The item list comes from RowsAdapter, selected
 * holds the ticked items, and showSelection decides whether checkboxes appear. Every mutator ends
 * with notifyDataSetChanged so the visible rows redraw.
 */
package com.sk.wkmk.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.adapter.RowsAdapter;
import com.sk.wkmk.resources.adapter.TextListAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏与浏览记录的列表：一行一项（微课行 item_set_video，文档行 item_set_text）。收藏列表第 0 页替换全部数据，
 * 其余页追加；编辑状态下每行显示勾选框，选中的行可以一起删除。子类只填一行的内容。
 */
abstract class RowAdapter<T> extends RowsAdapter<T> {

    private final int layout;

    /**
     * Items are matched with equals, so contains and remove follow the item type's equality.
     */
    private final List<T> selected = new ArrayList<>();

    private boolean showSelection = false;

    RowAdapter(Context context, List<T> items, int layout) {
        super(context, items);
        this.layout = layout;
    }

    abstract void bind(View row, T item);

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Each call flips one item: the first call selects it and a second call unselects it.
     */
    public void toggleSelection(T item) {
        if (selected.contains(item)) {
            selected.remove(item);
        } else {
            selected.add(item);
        }
        notifyDataSetChanged();
    }

    public void showSelection() {
        showSelection = true;
        notifyDataSetChanged();
    }

    public void hideSelection() {
        showSelection = false;
        notifyDataSetChanged();
    }

    /**
     * 从列表中移除选中的项，并清空选择。
     */
    public void removeSelected() {
        // removeAll drops every item equal to a selected one. The selection is then emptied so no
        // removed item stays ticked.
        items.removeAll(selected);
        selected.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = row(convertView, layout, parent);
        T item = items.get(position);
        CheckBox checkBox = (CheckBox) row.findViewById(R.id.cb_select);
        // Visibility and checked state are set on every call, because a recycled row still carries
        // the previous item's state.
        checkBox.setVisibility(showSelection ? View.VISIBLE : View.GONE);
        checkBox.setChecked(selected.contains(item));
        bind(row, item);
        return row;
    }

    /**
     * 微课一行：缩略图、标题、单位和更新时间。
     */
    void bindVideo(View row, String sketch, String title, String unitname, String updatetime) {
        // The same default image is used while loading and on failure. A recycled row therefore
        // shows that image, not the earlier thumbnail, until the new load ends.
        Picasso.with(context)
                .load(sketch)
                .placeholder(R.mipmap.ic_def_square)
                .error(R.mipmap.ic_def_square)
                .into((ImageView) row.findViewById(R.id.iv_video_sketch));
        ((TextView) row.findViewById(R.id.tv_video_title)).setText(title);
        ((TextView) row.findViewById(R.id.tv_video_unitname)).setText(unitname);
        ((TextView) row.findViewById(R.id.tv_video_time)).setText(updatetime);
    }

    /**
     * 文档一行：按扩展名选的图标、标题、作者和日期。
     */
    static void bindText(View row, String fileext, String title, String username, String createdate) {
        ((ImageView) row.findViewById(R.id.iv_text_icon)).setImageResource(TextListAdapter.iconOf(fileext));
        ((TextView) row.findViewById(R.id.tv_text_title)).setText(title);
        ((TextView) row.findViewById(R.id.tv_text_username)).setText(username);
        ((TextView) row.findViewById(R.id.tv_text_date)).setText(createdate);
    }
}
