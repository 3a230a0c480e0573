/*
 * Routes clicks on OrganizationInfoActivity's bound views to the activity's single onClick
 * handler. ButterKnife's debouncing base class first suppresses quick repeat clicks, so the
 * handler sees only the first click of a rapid burst.
 */
package com.sk.wkmk.school.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrganizationInfoClickListener extends DebouncingOnClickListener {
  final OrganizationInfoActivity_ViewBinding binding;

  final OrganizationInfoActivity activity;

  OrganizationInfoClickListener(OrganizationInfoActivity_ViewBinding binding,
      OrganizationInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
