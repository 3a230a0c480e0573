/*
 * Shows XzWdFragment's downloads with checkboxes ticked from selectedDownloads. editing reads the
 * fragment's isEditing on every redraw.
 */
package com.sk.wkmk.set.fragment;

/**
 * 已下载文档列表；行的点击由 XzWdItemClickListener 处理。
 */
class DownloadAdapter extends FileRowsAdapter {
    final XzWdFragment fragment;

    DownloadAdapter(XzWdFragment fragment) {
        super(fragment, fragment.downloads, fragment.selectedDownloads);
        this.fragment = fragment;
    }

    @Override
    boolean editing() {
        return fragment.isEditing;
    }
}
