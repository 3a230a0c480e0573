/*
 * Records the tapped school: marks the row as selected in the adapter, copies its unit id and name
 * onto SelectSchoolActivity, then simulates a tap on scBack.
 */
package com.sk.wkmk.login;

import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.login.bean.SelectSchoolEntity;

class SelectSchoolItemClickListener implements AdapterView.OnItemClickListener {
	final SelectSchoolActivity activity;
	SelectSchoolItemClickListener(SelectSchoolActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.schoolAdapter.setSelectedPosition(position);
		// The item is read from the list's own adapter, which must hold UnitlistBean rows or the
		// cast fails.
		SelectSchoolEntity.UnitlistBean mSchool = (SelectSchoolEntity.UnitlistBean) activity.listView.getAdapter().getItem(position);
		activity.selectedUnitId = mSchool.getUnitid();
		activity.selectedUnitName = mSchool.getUnitname();
		// The selection fields are set first, so scBack's click handler already sees the chosen
		// school.
		activity.scBack.performClick();
	}
}
