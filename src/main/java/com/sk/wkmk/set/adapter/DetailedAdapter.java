/*
 * Shows DetailedEntity entries as item_detailed rows, each with its description, date and point.
 * The adapter works on the very list passed to its constructor, so updateData grows the caller's
 * list too. Recycled rows keep their three TextViews in a ViewHolder stored as the view's tag.
 */
package com.sk.wkmk.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.set.entity.DetailedEntity;

import java.util.List;

/**
 * 财富值明细列表：说明、日期和分值。
 */
public class DetailedAdapter extends BaseAdapter {

    private Context context;

    private List<DetailedEntity> details;

    public DetailedAdapter(Context context, List<DetailedEntity> details) {
        this.context = context;
        this.details = details;
    }

    /**
     * 追加一页数据（翻页时逐页追加）。
     */
    public void updateData(List<DetailedEntity> list) {
        // A null page adds nothing, but the list is still redrawn.
        if (list != null) {
            details.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public DetailedEntity getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and searched for its views; a recycled row gives back its
        // holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_detailed, parent, false);
            holder = new ViewHolder();
            holder.descriptView = (TextView) convertView.findViewById(R.id.tv_detailed_descript);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_detailed_date);
            holder.pointView = (TextView) convertView.findViewById(R.id.tv_detailed_point);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DetailedEntity entity = details.get(position);
        holder.descriptView.setText(entity.getDescript());
        holder.dateView.setText(entity.getCreatedate());
        // String.valueOf passes the point as text, because an int handed straight to setText would
        // be read as a resource id.
        holder.pointView.setText(String.valueOf(entity.getPoint()));
        return convertView;
    }

    private static class ViewHolder {
        TextView descriptView;
        TextView dateView;
        TextView pointView;
    }
}
