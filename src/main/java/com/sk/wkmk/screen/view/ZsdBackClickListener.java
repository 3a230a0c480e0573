/*
 * Delivers a debounced click on ScreenZsdActivity's back view to its onClick, so taps arriving
 * before the previous one is handled are ignored.
 */
package com.sk.wkmk.screen.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZsdBackClickListener extends DebouncingOnClickListener {
  final ScreenZsdActivity_ViewBinding binding;
  final ScreenZsdActivity activity;

  ZsdBackClickListener(ScreenZsdActivity_ViewBinding binding, ScreenZsdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
