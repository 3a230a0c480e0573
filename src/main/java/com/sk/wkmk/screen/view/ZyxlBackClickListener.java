/*
 * Sends a debounced click on the back view to ScreenZyxlActivity.onClick, which finishes the
 * screen; repeat taps before that are dropped.
 */
package com.sk.wkmk.screen.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZyxlBackClickListener extends DebouncingOnClickListener {
  final ScreenZyxlActivity_ViewBinding binding;
  final ScreenZyxlActivity activity;

  ZyxlBackClickListener(ScreenZyxlActivity_ViewBinding binding, ScreenZyxlActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
