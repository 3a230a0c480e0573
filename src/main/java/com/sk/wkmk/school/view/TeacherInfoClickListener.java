/*
 * Routes clicks on TeacherInfoActivity's bound views to the activity's onClick, once ButterKnife's
 * debouncing base class has filtered out rapid repeats.
 */
package com.sk.wkmk.school.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeacherInfoClickListener extends DebouncingOnClickListener {
  final TeacherInfoActivity_ViewBinding binding;

  final TeacherInfoActivity activity;

  TeacherInfoClickListener(TeacherInfoActivity_ViewBinding binding, TeacherInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
