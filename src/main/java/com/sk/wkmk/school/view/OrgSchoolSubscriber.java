/*
 * Receives parsed school pages and binds them to the fragment's grid. Page 1 replaces the adapter
 * with a new one, later pages append to it, and a short page ends paging. onCompleted clears the
 * fragment's requesting flag so the scroll listener may load again, and installs the empty-view
 * text.
 */
package com.sk.wkmk.school.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.school.adapter.Organization2Adapter;
import com.sk.wkmk.school.bean.OrganizationEntity;
import com.sk.wkmk.school.bean.OrganizationInfoSchoolEntity;

import java.util.List;

class OrgSchoolSubscriber extends NetworkSubscriber {
    final OrganizationInfoSchoolFragment schoolFragment;
    public void bindSchoolInfo(OrganizationInfoSchoolEntity entity) {
        // The base onNext runs first, so NetworkSubscriber's own handling happens before binding.
        super.onNext(entity);
        if (entity != null && entity.getUnitlist() != null) {
            List<OrganizationEntity.SchoollistBean> schools = entity.getUnitlist();
            // page is the counter the scroll listener increments, so only the first page rebuilds
            // the adapter.
            if (schoolFragment.page == 1) {
                schoolFragment.adapter = new Organization2Adapter(schoolFragment.getActivity(), entity.getUnitlist(), entity.getIswk(), entity.getIswkc());
                schoolFragment.gridView.setAdapter(schoolFragment.adapter);
            } else {
                schoolFragment.adapter.addSchools(schools);
            }
            // Fewer than 10 entries counts as the last page. For example, page 3 returning 7
            // schools appends them and sets loading false. A null entity or list leaves everything
            // unchanged.
            if (schools.size() < 10) schoolFragment.loading = false;
        }
    }

    OrgSchoolSubscriber(OrganizationInfoSchoolFragment schoolFragment, Context context) {
        super(context);
        this.schoolFragment = schoolFragment;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        schoolFragment.requesting = false;
        schoolFragment.gridView.setEmptyView(schoolFragment.em);
        schoolFragment.em.setText("暂无数据");
    }

    @Override
    public void onNext(Object o) {
        bindSchoolInfo((OrganizationInfoSchoolEntity) o);
    }
}
