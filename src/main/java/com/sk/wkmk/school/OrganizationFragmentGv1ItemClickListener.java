/*
 * Opens OrganizationInfoActivity for a tapped entry in the fragment's first grid. The entry is
 * read from gv1's current adapter at the tapped position and cast to CitylistBean, which matches
 * the city list that showOrganization puts there.
 */
package com.sk.wkmk.school;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.school.bean.OrganizationEntity;
import com.sk.wkmk.school.view.OrganizationInfoActivity;

class OrganizationFragmentGv1ItemClickListener implements AdapterView.OnItemClickListener {
    final OrganizationFragment fragment;

    OrganizationFragmentGv1ItemClickListener(OrganizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        OrganizationEntity.CitylistBean info = (OrganizationEntity.CitylistBean) fragment.gv1.getAdapter().getItem(position);
        Intent intent = new Intent(fragment.getActivity(), OrganizationInfoActivity.class);
        // String.valueOf sends the id as text, so the receiving screen has to read it with
        // getStringExtra.
        intent.putExtra("unitid", String.valueOf(info.getUnitid()));
        fragment.startActivity(intent);
    }
}
