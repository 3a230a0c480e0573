package com.sk.wkmk.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.set.entity.RecordVideoEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 微课浏览记录列表：缩略图、标题、单位和更新时间。
 */
public class RecordVideoAdapter extends BaseAdapter {

    private Context context;

    private List<RecordVideoEntity> records;

    public RecordVideoAdapter(Context context, List<RecordVideoEntity> records) {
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
    public RecordVideoEntity getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_record_video, parent, false);
            holder = new ViewHolder();
            holder.sketchView = (ImageView) convertView.findViewById(R.id.iv_video_sketch);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_video_title);
            holder.unitView = (TextView) convertView.findViewById(R.id.tv_video_unitname);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_video_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RecordVideoEntity entity = records.get(position);
        Picasso.with(context)
                .load(entity.getSketch())
                .placeholder(R.mipmap.ic_def_square)
                .error(R.mipmap.ic_def_square)
                .into(holder.sketchView);
        holder.titleView.setText(entity.getTitle());
        holder.unitView.setText(entity.getUnitname());
        holder.timeView.setText(entity.getUpdatetime());
        return convertView;
    }

    private static class ViewHolder {
        ImageView sketchView;
        TextView titleView;
        TextView unitView;
        TextView timeView;
    }
}
