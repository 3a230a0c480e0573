/*
 * Opens TextActivity for the tapped list row, passing that row's file id as the "id" extra.
 */
package com.sk.wkmk.skfile;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.skfile.bean.TextEntity;

class FileItemClickListener implements AdapterView.OnItemClickListener {

    final FileListActivity activity;

    FileItemClickListener(FileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Looks the row up through the list's adapter by position; the cast assumes every adapter
        // item is a TextEntity.
        TextEntity entity = (TextEntity) activity.listView.getAdapter().getItem(i);

        Intent intent = new Intent(activity, TextActivity.class);
        intent.putExtra("id", entity.getFileid());
        activity.startActivity(intent);

    }
}
