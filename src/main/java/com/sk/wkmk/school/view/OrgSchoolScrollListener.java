/*
 * Drives paging of the school grid. onScroll records how far the visible window reaches, and when
 * scrolling goes idle at the end the listener bumps the fragment's page and calls loadData, gated
 * by the fragment's loading and requesting flags.
 */
package com.sk.wkmk.school.view;

import android.widget.AbsListView;

class OrgSchoolScrollListener implements AbsListView.OnScrollListener {
    final OrganizationInfoSchoolFragment schoolFragment;

    OrgSchoolScrollListener(OrganizationInfoSchoolFragment schoolFragment) {
        this.schoolFragment = schoolFragment;
    }

    private int lastVisibleItem;
    private int totalItemCount;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // load the next page once scrolling stops at the end of the list
        if (lastVisibleItem >= totalItemCount && scrollState == SCROLL_STATE_IDLE) {
            // loading turns false once a page returns fewer than 10 schools; requesting blocks a
            // second load until the subscriber clears it on completion.
            if (schoolFragment.loading && !schoolFragment.requesting) {
                ++schoolFragment.page;
                schoolFragment.loadData();
            }
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first 20 with 10 visible and 30 total gives 30, which meets the end test;
        // with an empty grid both stay 0, so an idle stop also passes.
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;

    }
}
