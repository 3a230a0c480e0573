/*
 * Forwards a click on a view bound by ScanActivity_ViewBinding to ScanActivity.onClick; the
 * ButterKnife debouncing base class drops repeat clicks that arrive too quickly.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanActivityClickListener extends DebouncingOnClickListener {
  final ScanActivity_ViewBinding binding;
  final ScanActivity activity;

  ScanActivityClickListener(ScanActivity_ViewBinding scanActivity_ViewBinding, ScanActivity scanActivity) {
    super();
    binding = scanActivity_ViewBinding;
    activity = scanActivity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
