package com.sk.wkmk.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.set.entity.RecordTextEntity;

import java.util.List;

/**
 * 文档浏览记录列表：类型图标、标题、作者和日期。
 */
public class RecordTextAdapter extends BaseAdapter {

    private Context context;

    private List<RecordTextEntity> records;

    public RecordTextAdapter(Context context, List<RecordTextEntity> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * 清空列表中的记录。
     */
    public void clearData() {
        records.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public RecordTextEntity getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_record_text, parent, false);
            holder = new ViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_text_icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_text_title);
            holder.userView = (TextView) convertView.findViewById(R.id.tv_text_username);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_text_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RecordTextEntity entity = records.get(position);
        holder.iconView.setImageResource(FileIcons.forExt(entity.getFileext()));
        holder.titleView.setText(entity.getTitle());
        holder.userView.setText(entity.getUsername());
        holder.dateView.setText(entity.getCreatedate());
        return convertView;
    }

    private static class ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView userView;
        TextView dateView;
    }
}
