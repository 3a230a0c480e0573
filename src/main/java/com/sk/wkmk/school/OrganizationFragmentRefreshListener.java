/*
 * Turns every swipe, and the first load that onViewCreated triggers, into a call to the fragment's
 * loadOrganizations. It holds a strong reference to the fragment.
 */
package com.sk.wkmk.school;

import android.support.v4.widget.SwipeRefreshLayout;

class OrganizationFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OrganizationFragment fragment;

    OrganizationFragmentRefreshListener(OrganizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadOrganizations();
    }
}
