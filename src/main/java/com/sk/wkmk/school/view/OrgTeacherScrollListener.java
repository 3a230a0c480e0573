/*
 * Pages the teacher list. onScroll records the end of the visible window, and an idle stop at the
 * list's end increments the fragment's page and calls loadData, but only while loading is true and
 * no request is in flight.
 */
package com.sk.wkmk.school.view;

import android.widget.AbsListView;

class OrgTeacherScrollListener implements AbsListView.OnScrollListener {
    final OrganizationInfoTeacherFragment teacherFragment;

    OrgTeacherScrollListener(OrganizationInfoTeacherFragment teacherFragment) {
        this.teacherFragment = teacherFragment;
    }

    private int lastVisibleItem;
    private int totalItemCount;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // load the next page once scrolling stops at the end of the list
        if (lastVisibleItem >= totalItemCount && scrollState == SCROLL_STATE_IDLE) {

            // loading goes false after a page of fewer than 10 teachers; requesting is cleared in
            // the subscriber's onCompleted.
            if (teacherFragment.loading && !teacherFragment.requesting) {
                ++teacherFragment.page;
                teacherFragment.loadData();
            }

        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first 40 with 12 visible and 52 total gives 52 >= 52, so the next idle stop
        // loads; an empty list (0 >= 0) also qualifies.
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;

    }
}
