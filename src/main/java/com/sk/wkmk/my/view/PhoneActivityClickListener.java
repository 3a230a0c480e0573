/*
 * Debounced click handler for PhoneActivity: each accepted click is passed, with the clicked view,
 * to PhoneActivity.onClick, and the binding reference is only stored.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneActivityClickListener extends DebouncingOnClickListener {
  final PhoneActivity_ViewBinding binding;
  final PhoneActivity activity;

  PhoneActivityClickListener(PhoneActivity_ViewBinding binding, PhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
