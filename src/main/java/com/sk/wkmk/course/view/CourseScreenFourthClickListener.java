/*
 * Debounced click listener for the course screen that hands each accepted click to
 * CourseScreenActivity.onClick.
 */
package com.sk.wkmk.course.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseScreenFourthClickListener extends DebouncingOnClickListener {
  final CourseScreenActivity_ViewBinding binding;
  final CourseScreenActivity activity;

  CourseScreenFourthClickListener(CourseScreenActivity_ViewBinding binding, CourseScreenActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity's onClick is what decides the action from the view's ID.
    activity.onClick(view);
  }
}
