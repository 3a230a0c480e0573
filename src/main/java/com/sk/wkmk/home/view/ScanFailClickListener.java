/*
 * ButterKnife click binding for ScanFailActivity: its debouncing base calls doClick, which
 * forwards the clicked view to the activity's onClick.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanFailClickListener extends DebouncingOnClickListener {
  final ScanFailActivity_ViewBinding binding;
  final ScanFailActivity activity;
  ScanFailClickListener(ScanFailActivity_ViewBinding binding, ScanFailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.onClick(view);

  }
}
