/*
 * Fills item_set_video rows with collected videos (VideoEntity), passing the thumbnail, title,
 * unit name and update time to bindVideo. Row reuse and selection come from RowAdapter.
 */
package com.sk.wkmk.set.adapter;

import android.content.Context;
import android.view.View;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.VideoEntity;

import java.util.List;

/**
 * 收藏的微课列表。
 */
public class ScWkAdapter extends RowAdapter<VideoEntity> {

    public ScWkAdapter(Context context, List<VideoEntity> videos) {
        super(context, videos, R.layout.item_set_video);
    }

    @Override
    void bind(View row, VideoEntity video) {
        bindVideo(row, video.getSketch(), video.getTitle(), video.getUnitname(), video.getUpdatetime());
    }
}
