/*
 * Puts a school list response into SchoolActivity's grid and writes straight into the activity's
 * fields. Page 1 builds a new Organization2Adapter and later pages append to it. Completion clears
 * the activity's requesting flag, stops the spinner and attaches the empty view.
 */
package com.sk.wkmk.school.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.school.adapter.Organization2Adapter;
import com.sk.wkmk.school.bean.OrganizationEntity;

import java.util.List;

class SchoolOrganizationSubscriber extends NetworkSubscriber {
    final SchoolActivity activity;
    SchoolOrganizationSubscriber(SchoolActivity activity, Context c) {
        super(c);
        this.activity = activity;
    }
    @Override
    public void onNext(Object organizationEntity) {
        showOrganizations((OrganizationEntity) organizationEntity);
    }

    public void showOrganizations(OrganizationEntity entity) {
        super.onNext(entity);
        if(entity != null && entity.getSchoollist() != null) {
            List<OrganizationEntity.SchoollistBean> list = entity.getSchoollist();
            // A page-1 result swaps in a fresh adapter. Other pages rely on the adapter created by
            // an earlier page-1 result.
            if(activity.pageNum == 1){
                activity.adapter = new Organization2Adapter(activity, list, entity.getIswk(), entity.getIswkc());
                activity.mGridView.setAdapter(activity.adapter);
            }else{
                activity.adapter.addSchools(list);
            }
        }
    }
    @Override
    public void onCompleted() {
        super.onCompleted();
        // Resetting requesting reopens loading for the next page.
        activity.requesting = false;
        activity.refresh.setRefreshing(false);
        activity.mGridView.setEmptyView(activity.em);
    }
}
