/*
 * Handles a document click in two steps. It first opens TextActivity for the clicked TextEntity.
 * It then saves a RecordTextEntity copy of that document through ActiveAndroid, trimming the
 * stored history beforehand.
 */
package com.sk.wkmk.resources.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.activeandroid.query.Select;
import com.sk.wkmk.resources.activity.TextActivity;
import com.sk.wkmk.resources.entity.TextEntity;
import com.sk.wkmk.set.entity.RecordTextEntity;

import java.util.List;

/**
 * 文档的点击：打开文档（"id" 为文档 id），并记入最近查看的文档（最多 10 条）
 */
class TextItemClickListener implements AdapterView.OnItemClickListener {
    final Fragment fragment;

    TextItemClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from parent's own adapter, so any list whose adapter holds TextEntity
        // items can use this listener.
        TextEntity text = (TextEntity) parent.getAdapter().getItem(position);
        Intent intent = new Intent(fragment.getActivity(), TextActivity.class);
        intent.putExtra("id", text.getFileid());
        fragment.startActivity(intent);

        // All saved records are loaded; when 10 or more exist, the first one the query returns is
        // deleted before saving, so a history of 10 rows stays at 10.
        List<RecordTextEntity> records = new Select().from(RecordTextEntity.class).execute();
        if (records.size() >= 10) {
            RecordTextEntity.delete(RecordTextEntity.class, records.get(0).getId());
        }
        // Each click saves a new row, even when a record with the same fileid is already stored.
        RecordTextEntity record = new RecordTextEntity();
        record.setTitle(text.getTitle());
        record.setUnitname(text.getUnitname());
        record.setUsername(text.getUsername());
        record.setCollects(text.getCollects());
        record.setCreatedate(text.getCreatedate());
        record.setDownloads(text.getDownloads());
        record.setFileext(text.getFileext());
        record.setFileid(text.getFileid());
        record.setHits(text.getHits());
        record.setScore(text.getScore());
        record.save();
    }
}
