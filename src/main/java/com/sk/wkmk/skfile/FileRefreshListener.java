/*
 * Handles pull-to-refresh for FileListActivity by reloading its list.
 */
package com.sk.wkmk.skfile;

import android.support.v4.widget.SwipeRefreshLayout;

class FileRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FileListActivity activity;

    FileRefreshListener(FileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Reset before loadList so the reload starts again from page 0.
        activity.pageIndex = 0;
        activity.loadList();
    }
}
