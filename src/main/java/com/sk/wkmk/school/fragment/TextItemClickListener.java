/*
 * Looks the tapped document up in fragment.listView's adapter and starts TextActivity with its
 * fileid. Unlike the resources listener of the same name, it saves no viewing record.
 */
package com.sk.wkmk.school.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.resources.activity.TextActivity;
import com.sk.wkmk.resources.entity.TextEntity;

/**
 * 点击一篇文档，打开文档阅读（"id" 为 fileid）。
 */
class TextItemClickListener implements AdapterView.OnItemClickListener {
    final SchoolTextFragment fragment;

    TextItemClickListener(SchoolTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires that adapter to hold TextEntity items; position is applied to
        // listView's adapter, not to parent.
        TextEntity text = (TextEntity) fragment.listView.getAdapter().getItem(position);
        Intent intent = new Intent(fragment.getActivity(), TextActivity.class);
        intent.putExtra("id", text.getFileid());
        fragment.startActivity(intent);
    }
}
