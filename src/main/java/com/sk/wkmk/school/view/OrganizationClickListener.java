/*
 * Forwards clicks on OrganizationActivity's bound views to the activity's onClick, after
 * ButterKnife's debouncing base class has dropped clicks that come too soon after the previous
 * one.
 */
package com.sk.wkmk.school.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrganizationClickListener extends DebouncingOnClickListener {
  final OrganizationActivity_ViewBinding binding;

  final OrganizationActivity activity;

  OrganizationClickListener(OrganizationActivity_ViewBinding binding, OrganizationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
