/*
 * Passes a debounced click on the back view to ScreenNjActivity.onClick, so only the first of
 * several rapid taps reaches the activity.
 */
package com.sk.wkmk.screen.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NjBackClickListener extends DebouncingOnClickListener {
  final ScreenNjActivity_ViewBinding binding;
  final ScreenNjActivity activity;

  NjBackClickListener(ScreenNjActivity_ViewBinding binding, ScreenNjActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
