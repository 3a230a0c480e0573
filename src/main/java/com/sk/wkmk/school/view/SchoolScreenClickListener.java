/*
 * Sends clicks on SchoolScreenActivity's bound views to the activity's onClick. ButterKnife's
 * debouncing base class lets through only the first of several rapid clicks.
 */
package com.sk.wkmk.school.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolScreenClickListener extends DebouncingOnClickListener {
  final SchoolScreenActivity_ViewBinding binding;

  final SchoolScreenActivity activity;

  SchoolScreenClickListener(SchoolScreenActivity_ViewBinding binding,
      SchoolScreenActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
