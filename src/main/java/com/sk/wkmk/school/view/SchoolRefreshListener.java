package com.sk.wkmk.school.view;

import android.support.v4.widget.SwipeRefreshLayout;

class SchoolRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SchoolActivity schoolActivity;

    SchoolRefreshListener(SchoolActivity schoolActivity) {
        this.schoolActivity = schoolActivity;
    }

    @Override
    public void onRefresh() {
        // Resets pageNum to 1, the counter the scroll listener increments for each further load.
        schoolActivity.pageNum = 1;
        schoolActivity.loadData();
    }
}
