/*
 * Puts a school list response into SchoolFragment's grid. Page 1 gets a new Organization2Adapter
 * and later pages are appended. When the request ends, the subscriber clears the fragment's
 * requesting flag, stops the refresh spinner and attaches the empty view.
 */
package com.sk.wkmk.school.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.school.adapter.Organization2Adapter;
import com.sk.wkmk.school.bean.OrganizationEntity;

import java.util.List;

class SchoolFragmentSubscriber extends NetworkSubscriber {
    final SchoolFragment fragment;
    SchoolFragmentSubscriber(SchoolFragment fragment, Context c) {
        super(c);
        this.fragment = fragment;
    }
    @Override
    public void onNext(Object o) {
        showOrganizations((OrganizationEntity) o);
    }

    public void showOrganizations(OrganizationEntity entity) {
        super.onNext(entity);
        if(entity != null && entity.getSchoollist() != null) {
            List<OrganizationEntity.SchoollistBean> list = entity.getSchoollist();
            // Page 1 replaces the adapter, so earlier rows are dropped. Any other page appends to
            // the current adapter, which must already exist from an earlier page-1 result.
            if(fragment.pageNum == 1){
                fragment.adapter = new Organization2Adapter(fragment.getActivity(), list, entity.getIswk(), entity.getIswkc());
                fragment.mGridView.setAdapter(fragment.adapter);
            }else{
                fragment.adapter.addSchools(list);
            }
        }
    }
    @Override
    public void onCompleted() {
        super.onCompleted();
        // Clearing the flag here, after success or the base class's completion handling, lets the
        // scroll listener ask for another page.
        fragment.requesting = false;
        fragment.refresh.setRefreshing(false);
        // The empty view is attached only once a request has finished.
        fragment.mGridView.setEmptyView(fragment.em);
    }
}
