/*
 * Sends clicks on TeacherListActivity's bound views to the activity's onClick, with quick repeat
 * clicks dropped by ButterKnife's debouncing base class.
 */
package com.sk.wkmk.school.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeacherListClickListener extends DebouncingOnClickListener {
  final TeacherListActivity_ViewBinding binding;

  final TeacherListActivity activity;

  TeacherListClickListener(TeacherListActivity_ViewBinding binding, TeacherListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
