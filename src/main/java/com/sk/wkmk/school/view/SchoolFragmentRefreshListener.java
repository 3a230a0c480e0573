/*
 * Pull-to-refresh for SchoolFragment. pageNum is set back to 1 before loadData, which makes the
 * subscriber replace the adapter instead of appending to it.
 */
package com.sk.wkmk.school.view;

import android.support.v4.widget.SwipeRefreshLayout;

class SchoolFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SchoolFragment fragment;
    SchoolFragmentRefreshListener(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageNum = 1;
        fragment.loadData();
    }
}
