/*
 * Shows one page of document results from a network response: the list goes to the activity's
 * adapter with the current page index, the refresh spinner stops and the empty-view text is set.
 * On completion the activity's requesting flag is cleared.
 */
package com.sk.wkmk.skfile;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.skfile.bean.TextEntity;
import com.sk.wkmk.skfile.bean.TextListEntity;

import java.util.List;

class FileListCallback extends NetworkSubscriber {

    final FileListActivity activity;

    FileListCallback(FileListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        showList((TextListEntity) o);
    }

    public void showList(TextListEntity o) {
        super.onNext(o);
        if (o != null) {
            if (o.getDocfilelist() != null) {
                activity.refresh.setRefreshing(false);
                List<TextEntity> list = o.getDocfilelist();
                activity.adapter.setData(list, activity.pageIndex);
                activity.empty.setText("暂无数据");
            }
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Clearing this lets FileScrollListener start the next page load.
        activity.requesting = false;
    }
}
