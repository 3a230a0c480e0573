/*
 * Forwards debounced clicks from views bound by SelectSchoolActivity_ViewBinding to
 * SelectSchoolActivity.onClick; ButterKnife drops extra taps made before clicks are re-enabled.
 */
package com.sk.wkmk.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectSchoolClickListener extends DebouncingOnClickListener {
	final SelectSchoolActivity_ViewBinding binding;
	final SelectSchoolActivity activity;
	SelectSchoolClickListener(SelectSchoolActivity_ViewBinding binding, SelectSchoolActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
