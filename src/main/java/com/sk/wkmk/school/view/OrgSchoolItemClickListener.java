/*
 * Opens the school detail screen for a tapped grid cell. It reads the clicked item from the
 * fragment's grid adapter and passes that school's unitid on as a string extra.
 */
package com.sk.wkmk.school.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.school.bean.OrganizationEntity;

class OrgSchoolItemClickListener implements AdapterView.OnItemClickListener {
    final OrganizationInfoSchoolFragment schoolFragment;

    OrgSchoolItemClickListener(OrganizationInfoSchoolFragment schoolFragment) {
        this.schoolFragment = schoolFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the adapter holding SchoollistBean items, which holds because the
        // subscriber builds Organization2Adapter from the response's unit list.
        OrganizationEntity.SchoollistBean entity = (OrganizationEntity.SchoollistBean) schoolFragment.gridView.getAdapter().getItem(position);
        Intent intent = new Intent(schoolFragment.getActivity(), SchoolInfoActivity.class);
        intent.putExtra("unitid", String.valueOf(entity.getUnitid()));
        schoolFragment.startActivity(intent);

    }
}
