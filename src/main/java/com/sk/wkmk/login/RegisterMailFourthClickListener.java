/*
 * Routes debounced clicks to RegisterMailActivity.onClick along with the clicked view; the
 * ButterKnife base class swallows a second tap within the same main-thread pass.
 */
package com.sk.wkmk.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterMailFourthClickListener extends DebouncingOnClickListener {
	final RegisterMailActivity_ViewBinding binding;
	final RegisterMailActivity activity;
	RegisterMailFourthClickListener(RegisterMailActivity_ViewBinding binding, RegisterMailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
