/*
 * Routes each debounced click to RegisterPhoneActivity.onClick along with the tapped view; the
 * ButterKnife base class swallows repeat taps within the same main-thread pass.
 */
package com.sk.wkmk.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPhoneFirstClickListener extends DebouncingOnClickListener {
	final RegisterPhoneActivity_ViewBinding binding;
	final RegisterPhoneActivity activity;
	RegisterPhoneFirstClickListener(RegisterPhoneActivity_ViewBinding binding, RegisterPhoneActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
