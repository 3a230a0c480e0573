/*
 * On a swipe refresh, resets the activity to page 1 and reloads the news, so the list starts again
 * from the first page.
 */
package com.sk.wkmk.information;

import android.support.v4.widget.SwipeRefreshLayout;

class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final InformationActivity activity;

    NewsRefreshListener(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadNews();
    }
}
