package com.sk.wkmk.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏与浏览记录的列表：一行一项（微课行 item_set_video，文档行 item_set_text）。收藏列表第 0 页替换全部数据，
 * 其余页追加；编辑状态下每行显示勾选框，选中的行可以一起删除。子类只填一行的内容。
 */
abstract class RowAdapter<T> extends BaseAdapter {

    final Context context;

    private final List<T> items;

    private final int layout;

    private final List<T> selected = new ArrayList<>();

    private boolean showSelection = false;

    RowAdapter(Context context, List<T> items, int layout) {
        this.context = context;
        this.items = items;
        this.layout = layout;
    }

    abstract void bind(View row, T item);

    public void setData(List<T> list, int pageNum) {
        if (pageNum == 0) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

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
        items.removeAll(selected);
        selected.clear();
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        T item = items.get(position);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.cb_select);
        checkBox.setVisibility(showSelection ? View.VISIBLE : View.GONE);
        checkBox.setChecked(selected.contains(item));
        bind(convertView, item);
        return convertView;
    }

    /**
     * 微课一行：缩略图、标题、单位和更新时间。
     */
    void bindVideo(View row, String sketch, String title, String unitname, String updatetime) {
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
        String ext = fileext == null ? "" : fileext.toLowerCase();
        int icon = R.mipmap.icon_pdf;
        if (ext.contains("doc")) {
            icon = R.mipmap.icon_doc;
        } else if (ext.contains("ppt")) {
            icon = R.mipmap.icon_ppt;
        } else if (ext.contains("xls")) {
            icon = R.mipmap.icon_xls;
        } else if (ext.contains("txt")) {
            icon = R.mipmap.icon_txt;
        }
        ((ImageView) row.findViewById(R.id.iv_text_icon)).setImageResource(icon);
        ((TextView) row.findViewById(R.id.tv_text_title)).setText(title);
        ((TextView) row.findViewById(R.id.tv_text_username)).setText(username);
        ((TextView) row.findViewById(R.id.tv_text_date)).setText(createdate);
    }
}
