/*
 * Forwards a click on the bound back view to ScreenBbActivity.onClick, with
 * DebouncingOnClickListener dropping repeat taps that arrive before the previous one is handled.
 */
package com.sk.wkmk.screen.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BbBackClickListener extends DebouncingOnClickListener {
  final ScreenBbActivity_ViewBinding binding;
  final ScreenBbActivity activity;

  BbBackClickListener(ScreenBbActivity_ViewBinding binding, ScreenBbActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
