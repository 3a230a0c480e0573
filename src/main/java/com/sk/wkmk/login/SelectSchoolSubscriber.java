/*
 * Handles the school-list response: onNext casts the value and passes it to the base subscriber,
 * then to the adapter with selectedSchoolId.
 */
package com.sk.wkmk.login;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.login.bean.SelectSchoolEntity;

class SelectSchoolSubscriber extends NetworkSubscriber {
	final SelectSchoolActivity activity;
	SelectSchoolSubscriber(SelectSchoolActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	@Override
	public void onNext(Object value) {
		handleSchoolList((SelectSchoolEntity) value);
	}
	public void handleSchoolList(SelectSchoolEntity mSelectSchoolEntity) {
		super.onNext(mSelectSchoolEntity);
		// A null entity or unit list leaves the adapter unchanged.
		if (mSelectSchoolEntity != null && mSelectSchoolEntity.getUnitlist() != null) {
			activity.schoolAdapter.setSchools(mSelectSchoolEntity.getUnitlist(), activity.selectedSchoolId);
		}
	}
	@Override
	public void onCompleted() {
		super.onCompleted();
		// Clearing this lets the scroll listener request again.
		activity.requesting = false;
	}
}
