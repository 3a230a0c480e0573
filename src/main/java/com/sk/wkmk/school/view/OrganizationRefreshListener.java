/*
 * Pull-to-refresh handler for OrganizationActivity that sets paging back to the first page and
 * then reloads.
 */
package com.sk.wkmk.school.view;

import android.support.v4.widget.SwipeRefreshLayout;

class OrganizationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OrganizationActivity activity;
    OrganizationRefreshListener(OrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Set before loadData so that the reload asks for page 1.
        activity.page = 1;
        activity.loadData();
    }
}
