/*
 * Shared base for the downloaded file lists. It reads files and selected from the owning
 * fragment's lists without changing them, and asks the subclass through editing whether checkboxes
 * show. Listeners on the fragment's side change the selection, and this class reflects it on the
 * next redraw.
 */
package com.sk.wkmk.set.fragment;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.download.DownloadInfo;

import java.io.File;
import java.util.List;

/**
 * 已下载文件的列表（微课页 FileListAdapter，文档页 DownloadAdapter）：文件名；编辑状态下显示勾选框。
 */
abstract class FileRowsAdapter extends BaseAdapter {
    private final Fragment fragment;
    private final List<DownloadInfo> files;
    /**
     * selected is the same list object as the fragment's selection, so contains sees changes made
     * by listeners without any copying.
     */
    private final List<DownloadInfo> selected;

    FileRowsAdapter(Fragment fragment, List<DownloadInfo> files, List<DownloadInfo> selected) {
        this.fragment = fragment;
        this.files = files;
        this.selected = selected;
    }

    abstract boolean editing();

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public DownloadInfo getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only fresh rows are inflated. Views are looked up on every call, since no holder is
        // kept.
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_xz_file, parent, false);
        }
        DownloadInfo info = getItem(position);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.cb_select);
        checkBox.setVisibility(editing() ? View.VISIBLE : View.GONE);
        checkBox.setChecked(selected.contains(info));
        ((TextView) convertView.findViewById(R.id.tv_file_name)).setText(new File(info.getFileSavePath()).getName());
        return convertView;
    }
}
