/*
 * Opens the organization screen for a tapped school cell in SchoolActivity. It reads the clicked
 * item from mGridView's adapter and sends its unitid as a string extra.
 */
package com.sk.wkmk.school.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.school.bean.OrganizationEntity;

class SchoolItemClickListener implements AdapterView.OnItemClickListener {
    final SchoolActivity schoolActivity;

    SchoolItemClickListener(SchoolActivity schoolActivity) {
        this.schoolActivity = schoolActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getAdapter().getItem(position) returns the bound SchoollistBean; a different item type
        // would throw ClassCastException here.
        OrganizationEntity.SchoollistBean entity = (OrganizationEntity.SchoollistBean) schoolActivity.mGridView.getAdapter().getItem(position);
        Intent intent = new Intent(schoolActivity, OrganizationInfoActivity.class);
        intent.putExtra("unitid", String.valueOf(entity.getUnitid()));
        schoolActivity.startActivity(intent);

    }
}
