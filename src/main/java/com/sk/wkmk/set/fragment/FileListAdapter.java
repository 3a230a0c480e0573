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
 * 已下载微课列表：文件名；编辑状态下显示勾选框，点勾选框选中或取消该项。
 */
class FileListAdapter extends BaseAdapter {
    final XzWkFragment fragment;

    FileListAdapter(XzWkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.videoList.size();
    }

    @Override
    public DownloadInfo getItem(int position) {
        return fragment.videoList.get(position);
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
        checkBox.setVisibility(fragment.editMode ? View.VISIBLE : View.GONE);
        checkBox.setChecked(fragment.selectedItems.contains(info));
        checkBox.setOnClickListener(new FileCheckClickListener(fragment, info));
        ((TextView) convertView.findViewById(R.id.tv_file_name)).setText(new File(info.getFileSavePath()).getName());
        return convertView;
    }
}
