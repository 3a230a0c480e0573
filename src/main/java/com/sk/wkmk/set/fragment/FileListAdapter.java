/*
 * Shows XzWkFragment's videoList, with checkboxes ticked from selectedItems while editMode is on.
 */
package com.sk.wkmk.set.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.sk.wkmk.R;

/**
 * 已下载微课列表；这一页没有行的点击，点勾选框选中或取消该项。
 */
class FileListAdapter extends FileRowsAdapter {
    final XzWkFragment fragment;

    FileListAdapter(XzWkFragment fragment) {
        super(fragment, fragment.videoList, fragment.selectedItems);
        this.fragment = fragment;
    }

    @Override
    boolean editing() {
        return fragment.editMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // A new listener is bound on every call, so a recycled row's checkbox acts on the item now
        // at this position.
        row.findViewById(R.id.cb_select).setOnClickListener(new FileCheckClickListener(fragment, getItem(position)));
        return row;
    }
}
