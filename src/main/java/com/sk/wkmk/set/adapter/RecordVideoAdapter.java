/*
 * Fills item_set_video rows with video browsing records. RowAdapter handles row reuse and
 * selection, and bind passes each record's thumbnail, title, unit name and update time to
 * bindVideo, which loads the thumbnail.
 */
package com.sk.wkmk.set.adapter;

import android.content.Context;
import android.view.View;

import com.sk.wkmk.R;
import com.sk.wkmk.set.entity.RecordVideoEntity;

import java.util.List;

/**
 * 微课浏览记录列表。
 */
public class RecordVideoAdapter extends RowAdapter<RecordVideoEntity> {

    public RecordVideoAdapter(Context context, List<RecordVideoEntity> records) {
        super(context, records, R.layout.item_set_video);
    }

    @Override
    void bind(View row, RecordVideoEntity record) {
        bindVideo(row, record.getSketch(), record.getTitle(), record.getUnitname(), record.getUpdatetime());
    }
}
