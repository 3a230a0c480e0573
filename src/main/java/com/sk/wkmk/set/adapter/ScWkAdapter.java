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
import com.sk.wkmk.resources.entity.VideoEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的微课列表。编辑状态下每行显示勾选框，选中的行可以一起删除。
 */
public class ScWkAdapter extends BaseAdapter {

    private Context context;

    private List<VideoEntity> videos;

    private List<VideoEntity> selected = new ArrayList<>();

    private boolean showSelection = false;

    public ScWkAdapter(Context context, List<VideoEntity> videos) {
        this.context = context;
        this.videos = videos;
    }

    /**
     * 第 0 页替换全部数据，其余页追加。
     */
    public void setData(List<VideoEntity> list, int pageNum) {
        if (pageNum == 0) {
            videos.clear();
        }
        if (list != null) {
            videos.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 切换一项的选中状态。
     */
    public void toggleSelection(VideoEntity item) {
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
        videos.removeAll(selected);
        selected.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public VideoEntity getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sc_video, parent, false);
            holder = new ViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_select);
            holder.sketchView = (ImageView) convertView.findViewById(R.id.iv_video_sketch);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_video_title);
            holder.unitView = (TextView) convertView.findViewById(R.id.tv_video_unitname);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_video_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VideoEntity entity = videos.get(position);
        holder.checkBox.setVisibility(showSelection ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(selected.contains(entity));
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
        CheckBox checkBox;
        ImageView sketchView;
        TextView titleView;
        TextView unitView;
        TextView timeView;
    }
}
