/*
 * Debounced click handler for TeachSetActivity: each accepted click is passed, with the clicked
 * view, to TeachSetActivity.onClick, and the binding reference is only stored.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeachSetClickListener2 extends DebouncingOnClickListener {
  final TeachSetActivity_ViewBinding binding;
  final TeachSetActivity activity;

  TeachSetClickListener2(TeachSetActivity_ViewBinding binding, TeachSetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
