/*
 * Fills item_set_text rows with document browsing records. RowAdapter handles row reuse and
 * selection, and bind passes each record's file extension, title, user name and creation date to
 * bindText.
 */
package com.sk.wkmk.set.adapter;

import android.content.Context;
import android.view.View;

import com.sk.wkmk.R;
import com.sk.wkmk.set.entity.RecordTextEntity;

import java.util.List;

/**
 * 文档浏览记录列表。
 */
public class RecordTextAdapter extends RowAdapter<RecordTextEntity> {

    public RecordTextAdapter(Context context, List<RecordTextEntity> records) {
        super(context, records, R.layout.item_set_text);
    }

    @Override
    void bind(View row, RecordTextEntity record) {
        bindText(row, record.getFileext(), record.getTitle(), record.getUsername(), record.getCreatedate());
    }
}
