/*
 * Receives each parsed news page on the main thread and shows it in the activity's list. It clears
 * the activity's requesting flag when the stream completes.
 */
package com.sk.wkmk.news;

import android.content.Context;
import android.widget.Toast;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.news.adapter.HomeNewsListAdapter;
import com.sk.wkmk.news.bean.HomeNewsListEntity;

class NewsListSubscriber extends NetworkSubscriber {
    final NewsListActivity activity;

    NewsListSubscriber(NewsListActivity newsListActivity, Context context) {
        super(context);
        this.activity = newsListActivity;
    }

    @Override
    public void onNext(Object obj) {
        showList((HomeNewsListEntity) obj);
    }

    public void showList(HomeNewsListEntity bean) {
        if (bean != null) {
            // The first non-null page creates and installs the adapter, even if that page is
            // empty. Later non-empty pages are appended, and an empty later page only shows a
            // no-more-data toast.
            if (activity.adapter == null) {
                activity.adapter = new HomeNewsListAdapter(bean.getMessagelist(), activity);
                activity.listView.setAdapter(activity.adapter);
            } else if (bean.getMessagelist().size() > 0) {
                activity.adapter.addItems(bean.getMessagelist());
            } else {
                Toast.makeText(activity, "没有更多数据了", 0).show();
                return;
            }
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        activity.requesting = false;
    }
}
