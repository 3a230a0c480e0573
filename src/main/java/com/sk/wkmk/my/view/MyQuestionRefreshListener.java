/*
 * Pull-to-refresh resets page to 1 and reloads, so MyQuestionSubscriber replaces the adapter
 * instead of appending.
 */
package com.sk.wkmk.my.view;

import android.support.v4.widget.SwipeRefreshLayout;

class MyQuestionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    MyQuestionActivity activity;

    MyQuestionRefreshListener(MyQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadQuestions();
    }
}
