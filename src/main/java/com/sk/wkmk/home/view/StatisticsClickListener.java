/*
 * ButterKnife click binding for StatisticsActivity: its debouncing base calls doClick, which
 * forwards the clicked view to the activity's onClick handler.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatisticsClickListener extends DebouncingOnClickListener {
  final StatisticsActivity_ViewBinding binding;
  final StatisticsActivity activity;
  StatisticsClickListener(StatisticsActivity_ViewBinding binding, StatisticsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.onClick(view);

  }
}
