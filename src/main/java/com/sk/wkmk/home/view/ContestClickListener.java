/*
 * Routes debounced clicks on the contest activity's bound views to its onClick handler, which
 * tells them apart by view id.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContestClickListener extends DebouncingOnClickListener {
  final ContestActivity_ViewBinding binding;
  final ContestActivity activity;

  ContestClickListener(ContestActivity_ViewBinding viewBinding,
                       ContestActivity owner) {
    binding=viewBinding;
    activity=owner;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
