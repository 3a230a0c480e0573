/*
 * Passes every click on a LoginActivity view to LoginActivity.onClick; the ButterKnife debouncing
 * base drops taps that arrive before clicks are re-enabled.
 */
package com.sk.wkmk.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginFirstClickListener extends DebouncingOnClickListener {
	final LoginActivity_ViewBinding binding;
	final LoginActivity activity;
	LoginFirstClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
