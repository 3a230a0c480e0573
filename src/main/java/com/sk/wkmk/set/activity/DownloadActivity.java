/*
 * Shows the download list: onCreate takes the DownloadManager instance and attaches a
 * DownloadAdapter built from this activity to the list view.
 */
package com.sk.wkmk.set.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.sk.wkmk.BaseActivity;
import com.sk.wkmk.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_download)
public class DownloadActivity extends BaseActivity{
    @ViewInject(R.id.download_list_view)
    private ListView listView;

    com.sk.wkmk.download.DownloadManager downloadManager;
    DownloadAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadManager = com.sk.wkmk.download.DownloadManager.getInstance();
        // The adapter receives only the activity, not a list of downloads.
        adapter = new DownloadAdapter(this);
        listView.setAdapter(adapter);
    }
}
