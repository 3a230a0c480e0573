/*
 * Opens SchoolInfoActivity for a tapped school in the fragment's third grid. The item comes from
 * gv3's adapter, an Organization2Adapter built from the school list, and is cast to
 * SchoollistBean.
 */
package com.sk.wkmk.school;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.school.bean.OrganizationEntity;
import com.sk.wkmk.school.view.SchoolInfoActivity;

class OrganizationFragmentGv3ItemClickListener implements AdapterView.OnItemClickListener {
    final OrganizationFragment fragment;

    OrganizationFragmentGv3ItemClickListener(OrganizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        OrganizationEntity.SchoollistBean info = (OrganizationEntity.SchoollistBean) fragment.gv3.getAdapter().getItem(position);
        Intent intent = new Intent(fragment.getActivity(), SchoolInfoActivity.class);
        // The unitid is turned into text with String.valueOf, so SchoolInfoActivity must read a
        // String extra.
        intent.putExtra("unitid", String.valueOf(info.getUnitid()));
        fragment.startActivity(intent);
    }
}
