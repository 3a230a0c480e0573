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
import com.sk.wkmk.resources.entity.TextEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的文档列表。编辑状态下每行显示勾选框，选中的行可以一起删除。
 */
public class ScWdAdapter extends BaseAdapter {

    private Context context;

    private List<TextEntity> texts;

    private List<TextEntity> selected = new ArrayList<>();

    private boolean showSelection = false;

    public ScWdAdapter(Context context, List<TextEntity> texts) {
        this.context = context;
        this.texts = texts;
    }

    /**
     * 第 0 页替换全部数据，其余页追加。
     */
    public void setData(List<TextEntity> list, int pageNum) {
        if (pageNum == 0) {
            texts.clear();
        }
        if (list != null) {
            texts.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 切换一项的选中状态。
     */
    public void toggleSelection(TextEntity item) {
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
        texts.removeAll(selected);
        selected.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return texts.size();
    }

    @Override
    public TextEntity getItem(int position) {
        return texts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_set_sc_text, parent, false);
            holder = new ViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_select);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_text_icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_text_title);
            holder.userView = (TextView) convertView.findViewById(R.id.tv_text_username);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_text_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TextEntity entity = texts.get(position);
        holder.checkBox.setVisibility(showSelection ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(selected.contains(entity));
        holder.iconView.setImageResource(FileIcons.forExt(entity.getFileext()));
        holder.titleView.setText(entity.getTitle());
        holder.userView.setText(entity.getUsername());
        holder.dateView.setText(entity.getCreatedate());
        return convertView;
    }

    private static class ViewHolder {
        CheckBox checkBox;
        ImageView iconView;
        TextView titleView;
        TextView userView;
        TextView dateView;
    }
}
