/*
 * Debounced click handler for PushCourseActivity: each accepted click is passed, with the clicked
 * view, to PushCourseActivity.onClick, and the binding reference is only stored.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PushCourseClickListener extends DebouncingOnClickListener {
  final PushCourseActivity_ViewBinding binding;
  final PushCourseActivity activity;

  PushCourseClickListener(PushCourseActivity_ViewBinding binding, PushCourseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
