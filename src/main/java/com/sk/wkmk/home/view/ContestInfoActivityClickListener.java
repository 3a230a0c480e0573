/*
 * Forwards a click on a view bound by ContestInfoActivity_ViewBinding to
 * ContestInfoActivity.onClick; the ButterKnife debouncing base class drops repeat clicks that
 * arrive too quickly.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContestInfoActivityClickListener extends DebouncingOnClickListener {
  final ContestInfoActivity_ViewBinding binding;
  final ContestInfoActivity activity;

  ContestInfoActivityClickListener(ContestInfoActivity_ViewBinding contestInfoActivity_ViewBinding, ContestInfoActivity contestInfoActivity) {
    super();
    binding = contestInfoActivity_ViewBinding;
    activity = contestInfoActivity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
