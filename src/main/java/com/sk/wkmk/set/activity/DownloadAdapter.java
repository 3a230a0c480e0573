/*
 * Turns the activity's DownloadManager into list rows. The count and the items are read live from
 * the manager by position, and each row shows the saved file's name and full path. The item id is
 * simply the position.
 */
package com.sk.wkmk.set.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.download.DownloadInfo;

import java.io.File;

/**
 * 下载列表：每一行是 DownloadManager 中的一项，显示文件名和保存位置。
 */
class DownloadAdapter extends BaseAdapter {
    final DownloadActivity activity;

    DownloadAdapter(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.downloadManager.getDownloadListCount();
    }

    @Override
    public DownloadInfo getItem(int position) {
        return activity.downloadManager.getDownloadInfo(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, and only the two texts are rewritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_download, parent, false);
        }
        // The name is the last path segment; for example, "dir/video.mp4" shows as "video.mp4".
        String path = getItem(position).getFileSavePath();
        ((TextView) convertView.findViewById(R.id.tv_download_name)).setText(new File(path).getName());
        ((TextView) convertView.findViewById(R.id.tv_download_path)).setText(path);
        return convertView;
    }
}
