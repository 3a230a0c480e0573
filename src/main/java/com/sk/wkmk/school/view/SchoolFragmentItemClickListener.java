/*
 * Opens OrganizationInfoActivity for the school tapped in SchoolFragment's grid and passes that
 * school's unit id as the string extra "unitid".
 */
package com.sk.wkmk.school.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.school.bean.OrganizationEntity;

class SchoolFragmentItemClickListener implements AdapterView.OnItemClickListener {
    final SchoolFragment fragment;
    SchoolFragmentItemClickListener(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the grid's current adapter instead of a separate list, so entries
        // from appended pages are found too.
        OrganizationEntity.SchoollistBean item = (OrganizationEntity.SchoollistBean) fragment.mGridView.getAdapter().getItem(position);
        Intent intent = new Intent(fragment.getActivity(), OrganizationInfoActivity.class);
        intent.putExtra("unitid", String.valueOf(item.getUnitid()));
        fragment.startActivity(intent);
    }
}
