/*
 * Debounced click handler for the exercise screen's back button, installed by
 * ExerciseActivity_ViewBinding. Each accepted click is handed to ExerciseActivity.onClick with the
 * clicked view.
 */
package com.sk.wkmk.course.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExerciseClickListener extends DebouncingOnClickListener {
  final ExerciseActivity_ViewBinding binding;
  final ExerciseActivity activity;

  ExerciseClickListener(ExerciseActivity_ViewBinding binding, ExerciseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
