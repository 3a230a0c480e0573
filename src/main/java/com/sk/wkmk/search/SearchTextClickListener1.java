/*
 * Passes a debounced click on SearchTextActivity's back view straight to the activity's onClick,
 * which decides what the click means.
 */
package com.sk.wkmk.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchTextClickListener1 extends DebouncingOnClickListener {
  final SearchTextActivity_ViewBinding binding;
  final SearchTextActivity activity;

  SearchTextClickListener1(SearchTextActivity_ViewBinding binding, SearchTextActivity activity) { super(); this.binding = binding; this.activity = activity; }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
