/*
 * Flips one DownloadInfo in XzWkFragment's selectedItems when its row checkbox is tapped. It calls
 * no notifyDataSetChanged, since the tapped checkbox already shows its own toggled state.
 */
package com.sk.wkmk.set.fragment;

import android.view.View;

import com.sk.wkmk.download.DownloadInfo;

/**
 * 已下载微课一行的勾选框：选中或取消该项。
 */
class FileCheckClickListener implements View.OnClickListener {
    final XzWkFragment fragment;
    final DownloadInfo info;

    FileCheckClickListener(XzWkFragment fragment, DownloadInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (fragment.selectedItems.contains(info)) {
            fragment.selectedItems.remove(info);
        } else {
            fragment.selectedItems.add(info);
        }
    }
}
