/*
 * Pull-to-refresh sets page back to 1 before reloading, so MyCourseSubscriber builds a new adapter
 * instead of appending.
 */
package com.sk.wkmk.my.view;

import android.support.v4.widget.SwipeRefreshLayout;

class MyCourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    MyCourseActivity activity;

    MyCourseRefreshListener(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadCourses();
    }
}
