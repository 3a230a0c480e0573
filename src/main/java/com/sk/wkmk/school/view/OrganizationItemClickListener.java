/*
 * Opens OrganizationInfoActivity for the organization tapped in OrganizationActivity's grid,
 * passing its unitid as an extra.
 */
package com.sk.wkmk.school.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.school.bean.OrganizationEntity;

class OrganizationItemClickListener implements AdapterView.OnItemClickListener {
  final OrganizationActivity activity;

  OrganizationItemClickListener(OrganizationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

    // The adapter's items are CitylistBean objects. String.valueOf sends the unitid as text
    // whatever its type, so the receiving screen must read "unitid" as a string extra.
    OrganizationEntity.CitylistBean unitlistBean
        = (OrganizationEntity.CitylistBean) activity.mGridView.getAdapter().getItem(position);
    Intent intent = new Intent(activity, OrganizationInfoActivity.class);
    intent.putExtra("unitid", String.valueOf(unitlistBean.getUnitid()));
    activity.startActivity(intent);
  }
}
