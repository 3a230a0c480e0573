/*
 * Opens TextActivity for the clicked document record. The item is taken from the list view's
 * adapter at the clicked position and cast to RecordTextEntity, so that adapter must hold
 * RecordTextEntity items. The extra key must match the key TextActivity reads.
 */
package com.sk.wkmk.set.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.resources.activity.TextActivity;
import com.sk.wkmk.set.entity.RecordTextEntity;

/**
 * 点击一条文档浏览记录，打开文档阅读（"id" 为 fileid）。
 */
class RecordTextItemClickListener implements AdapterView.OnItemClickListener {
    final RecordTextFragment fragment;

    RecordTextItemClickListener(RecordTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RecordTextEntity record = (RecordTextEntity) fragment.listView.getAdapter().getItem(position);
        Intent intent = new Intent(fragment.getActivity(), TextActivity.class);
        intent.putExtra("id", record.getFileid());
        fragment.startActivity(intent);
    }
}
