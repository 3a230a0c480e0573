/*
 * Opens NewsContentActivity for a tapped message, passing its id as the "messageid" extra that
 * activity reads.
 */
package com.sk.wkmk.news;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.news.bean.HomeNewsListEntity;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final NewsListActivity activity;

    NewsItemClickListener(NewsListActivity newsListActivity) {
        this.activity = newsListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        HomeNewsListEntity.MessagelistBean item = (HomeNewsListEntity.MessagelistBean) activity.listView.getAdapter().getItem(i);
        Intent intent = new Intent(activity, NewsContentActivity.class);
        // The state is changed on the list's own item object, so the notifyDataSetChanged in
        // NewsListActivity.onRestart redraws that row from the updated value.
        item.setState("0");
        intent.putExtra("messageid", item.getMessageid());
        activity.startActivity(intent);
    }
}
