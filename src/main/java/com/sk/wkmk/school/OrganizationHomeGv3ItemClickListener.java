/*
 * Opens SchoolInfoActivity for a tapped school in the activity's third grid. The item is read from
 * gv3's Organization2Adapter at the tapped position and cast to SchoollistBean.
 */
package com.sk.wkmk.school;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.school.bean.OrganizationEntity;
import com.sk.wkmk.school.view.SchoolInfoActivity;

class OrganizationHomeGv3ItemClickListener implements AdapterView.OnItemClickListener {
    final OrganizationHomeActivity activity;

    OrganizationHomeGv3ItemClickListener(OrganizationHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        OrganizationEntity.SchoollistBean info = (OrganizationEntity.SchoollistBean) activity.gv3.getAdapter().getItem(position);
        Intent intent = new Intent(activity, SchoolInfoActivity.class);
        // The unitid travels as a String produced by String.valueOf, so SchoolInfoActivity must
        // read it as a String extra.
        intent.putExtra("unitid", String.valueOf(info.getUnitid()));
        activity.startActivity(intent);
    }
}
