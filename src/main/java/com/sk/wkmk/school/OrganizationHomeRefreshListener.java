/*
 * Turns each swipe, and the first load from onCreate, into a call to the activity's
 * loadOrganizations. It holds a strong reference to the activity.
 */
package com.sk.wkmk.school;

import android.support.v4.widget.SwipeRefreshLayout;

class OrganizationHomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OrganizationHomeActivity activity;

    OrganizationHomeRefreshListener(OrganizationHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadOrganizations();
    }
}
