/*
 * Opens OrganizationInfoActivity for a tapped city entry in the activity's first grid. The entry
 * is read from gv1's current adapter at the tapped position and cast to CitylistBean.
 */
package com.sk.wkmk.school;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.school.bean.OrganizationEntity;
import com.sk.wkmk.school.view.OrganizationInfoActivity;

class OrganizationHomeGv1ItemClickListener implements AdapterView.OnItemClickListener {
    final OrganizationHomeActivity activity;

    OrganizationHomeGv1ItemClickListener(OrganizationHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        OrganizationEntity.CitylistBean info = (OrganizationEntity.CitylistBean) activity.gv1.getAdapter().getItem(position);
        Intent intent = new Intent(activity, OrganizationInfoActivity.class);
        // The id is sent as a String through String.valueOf, so OrganizationInfoActivity must read
        // it with getStringExtra.
        intent.putExtra("unitid", String.valueOf(info.getUnitid()));
        activity.startActivity(intent);
    }
}
