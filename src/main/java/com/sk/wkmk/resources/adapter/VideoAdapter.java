package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.VideoEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 微课列表：缩略图、标题、单位、播放/收藏/下载数和评分
 */
public class VideoAdapter extends BaseAdapter {
    private Context context;
    private List<VideoEntity> films;

    public VideoAdapter(Context context, List<VideoEntity> films) {
        this.context = context;
        this.films = films;
    }

    /**
     * 第 0 页替换列表，其余页追加；列表就是调用方传进来的那一个
     */
    public void setData(List<VideoEntity> list, int pageNum) {
        if (pageNum == 0) {
            films.clear();
        }
        if (list != null) {
            films.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void updateData(List<VideoEntity> list, int pageNum) {
        setData(list, pageNum);
    }

    @Override
    public int getCount() {
        return films.size();
    }

    @Override
    public VideoEntity getItem(int position) {
        return films.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_resources_video, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VideoEntity film = films.get(position);
        Picasso.with(context).load(TextUtils.isEmpty(film.getSketch()) ? null : film.getSketch()).placeholder(R.mipmap.image_default)
                .error(R.mipmap.image_default).into(holder.sketch);
        holder.title.setText(film.getTitle());
        holder.unitname.setText(film.getUnitname());
        holder.counts.setText("播放 " + film.getCounts());
        holder.collects.setText("收藏 " + film.getCollects());
        holder.downloads.setText("下载 " + film.getDownloads());
        holder.score.setText("评分 " + film.getScore());
        return convertView;
    }

    private static class ViewHolder {
        ImageView sketch;
        TextView title;
        TextView unitname;
        TextView counts;
        TextView collects;
        TextView downloads;
        TextView score;

        ViewHolder(View v) {
            sketch = (ImageView) v.findViewById(R.id.video_sketch);
            title = (TextView) v.findViewById(R.id.video_title);
            unitname = (TextView) v.findViewById(R.id.video_unitname);
            counts = (TextView) v.findViewById(R.id.video_counts);
            collects = (TextView) v.findViewById(R.id.video_collects);
            downloads = (TextView) v.findViewById(R.id.video_downloads);
            score = (TextView) v.findViewById(R.id.video_score);
        }
    }
}
