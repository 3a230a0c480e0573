/*
 * Routes a click on a view wired up by ScanFailActivity_ViewBinding to ScanFailActivity.onClick;
 * the ButterKnife debouncing base class ignores rapid repeated clicks, so a quick double tap fires
 * once.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanFailActivityClickListener extends DebouncingOnClickListener {
  final ScanFailActivity_ViewBinding binding;
  final ScanFailActivity activity;

  ScanFailActivityClickListener(ScanFailActivity_ViewBinding scanFailActivity_ViewBinding, ScanFailActivity scanFailActivity) {
    super();
    binding = scanFailActivity_ViewBinding;
    activity = scanFailActivity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
