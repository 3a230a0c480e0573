package com.sk.wkmk.set.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.download.DownloadInfo;

import java.io.File;

/**
 * 已下载文档列表：文件名；编辑状态下显示勾选框。
 */
class DownloadAdapter extends BaseAdapter {
    final XzWdFragment fragment;

    DownloadAdapter(XzWdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.downloads.size();
    }

    @Override
    public DownloadInfo getItem(int position) {
        return fragment.downloads.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_xz_file, parent, false);
        }
        DownloadInfo info = getItem(position);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.cb_select);
        checkBox.setVisibility(fragment.isEditing ? View.VISIBLE : View.GONE);
        checkBox.setChecked(fragment.selectedDownloads.contains(info));
        ((TextView) convertView.findViewById(R.id.tv_file_name)).setText(new File(info.getFileSavePath()).getName());
        return convertView;
    }
}
