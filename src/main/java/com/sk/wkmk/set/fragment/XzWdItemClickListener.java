/*
 * Handles taps on downloaded documents. The position indexes fragment.downloads directly, the same
 * list that DownloadAdapter shows.
 */
package com.sk.wkmk.set.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.sk.wkmk.download.DownloadInfo;
import com.sk.wkmk.util.FileIntents;

import java.io.File;

/**
 * 编辑状态下切换该项的选中状态；否则用系统中的 PDF 阅读器打开已下载的文档。
 */
class XzWdItemClickListener implements AdapterView.OnItemClickListener {
    final XzWdFragment fragment;

    XzWdItemClickListener(XzWdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DownloadInfo info = fragment.downloads.get(position);
        if (fragment.isEditing) {
            if (fragment.selectedDownloads.contains(info)) {
                fragment.selectedDownloads.remove(info);
            } else {
                fragment.selectedDownloads.add(info);
            }
            ((BaseAdapter) fragment.listView.getAdapter()).notifyDataSetChanged();
        } else {
            // The file is offered through ACTION_VIEW to apps that handle application/pdf. If none
            // is installed, startActivity throws ActivityNotFoundException, which becomes a short
            // toast rather than a crash.
            Intent intent = FileIntents.getPdfFileIntent(new File(info.getFileSavePath()));
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "没有可以打开文档的应用", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
