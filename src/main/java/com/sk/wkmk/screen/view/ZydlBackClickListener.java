/*
 * Hands a debounced click on ScreenZydlActivity's back view to its onClick;
 * DebouncingOnClickListener drops taps that come before the previous one is handled.
 */
package com.sk.wkmk.screen.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZydlBackClickListener extends DebouncingOnClickListener {
  final ScreenZydlActivity_ViewBinding binding;
  final ScreenZydlActivity activity;

  ZydlBackClickListener(ScreenZydlActivity_ViewBinding binding, ScreenZydlActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
