/*
 * Receives the parsed response on the main thread and hands it to the fragment. The parent's
 * onNext runs first for every value, and showOrganization is called only for a non-null entity.
 * onCompleted stops the pull-to-refresh spinner after the parent's handling.
 */
package com.sk.wkmk.school;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.school.bean.OrganizationEntity;

class OrganizationFragmentLoadCallback extends NetworkSubscriber {
    final OrganizationFragment fragment;

    OrganizationFragmentLoadCallback(OrganizationFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    // The value passed to this method is actually an OrganizationEntity.
    @Override
    public void onNext(Object organization) {
        deliverEntity((OrganizationEntity) organization);
    }

    public void deliverEntity(OrganizationEntity organization) {
        super.onNext(organization);
        if (organization != null)
            fragment.showOrganization(organization);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Clearing the spinner here ends the refreshing state that onViewCreated, or a user swipe,
        // started.
        fragment.refresh.setRefreshing(false);
    }

}
