/*
 * Receives the decoded OrganizationEntity from the network stream and shows it on the activity.
 * NetworkSubscriber handles each item first, then a non-null entity goes to showOrganization, and
 * completion turns off the activity's refresh indicator.
 */
package com.sk.wkmk.school;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.school.bean.OrganizationEntity;

/**
 * 学校Subscriber。
 */

class OrganizationHomeSubscriber extends NetworkSubscriber {

    final OrganizationHomeActivity activity;

    OrganizationHomeSubscriber(OrganizationHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object entity) {
        // The cast assumes the upstream step emits OrganizationEntity, and any other type throws
        // ClassCastException here.
        handleEntity((OrganizationEntity) entity);
    }

    /**
     * 先交给父类处理，再把结果显示到界面上。
     */
    public void handleEntity(OrganizationEntity entity) {
        super.onNext(entity);
        if (entity != null) {
            activity.showOrganization(entity);
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        activity.refresh.setRefreshing(false);
    }
}
