/*
 * Fills one video row per VideoEntity. Picasso loads the thumbnail into video_sketch. The title
 * and unit name go into their text views, and so do the play, collect, download and score counts,
 * each with its label in front.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.VideoEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 微课列表：缩略图、标题、单位、播放/收藏/下载数和评分
 */
public class VideoAdapter extends RowsAdapter<VideoEntity> {

    public VideoAdapter(Context context, List<VideoEntity> films) {
        super(context, films);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = row(convertView, R.layout.item_resources_video, parent);
        VideoEntity film = getItem(position);
        // An empty sketch string is turned into null, because Picasso rejects an empty path but
        // treats null as no image and shows the placeholder. The same default image serves as both
        // placeholder and error image.
        Picasso.with(context).load(TextUtils.isEmpty(film.getSketch()) ? null : film.getSketch()).placeholder(R.mipmap.image_default)
                .error(R.mipmap.image_default).into((ImageView) row.findViewById(R.id.video_sketch));
        ((TextView) row.findViewById(R.id.video_title)).setText(film.getTitle());
        ((TextView) row.findViewById(R.id.video_unitname)).setText(film.getUnitname());
        ((TextView) row.findViewById(R.id.video_counts)).setText("播放 " + film.getCounts());
        ((TextView) row.findViewById(R.id.video_collects)).setText("收藏 " + film.getCollects());
        ((TextView) row.findViewById(R.id.video_downloads)).setText("下载 " + film.getDownloads());
        ((TextView) row.findViewById(R.id.video_score)).setText("评分 " + film.getScore());
        return row;
    }
}
