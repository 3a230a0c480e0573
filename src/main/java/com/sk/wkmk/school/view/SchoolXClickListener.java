/*
 * Passes clicks on SchoolXActivity's bound views to its onClick, with quick repeat clicks dropped
 * by ButterKnife's debouncing base class.
 */
package com.sk.wkmk.school.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolXClickListener extends DebouncingOnClickListener {
  final SchoolXActivity_ViewBinding binding;

  final SchoolXActivity activity;

  SchoolXClickListener(SchoolXActivity_ViewBinding binding, SchoolXActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
