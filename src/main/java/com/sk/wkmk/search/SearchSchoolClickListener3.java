/*
 * Sends clicks from a third bound view of SearchSchoolActivity to the activity's common onClick
 * handler. The debouncing base class drops rapid repeat clicks before doClick is reached.
 */
package com.sk.wkmk.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchSchoolClickListener3 extends DebouncingOnClickListener {
  final com.sk.wkmk.search.SearchSchoolActivity_ViewBinding binding;
  final com.sk.wkmk.search.SearchSchoolActivity activity;

  SearchSchoolClickListener3(com.sk.wkmk.search.SearchSchoolActivity_ViewBinding binding, com.sk.wkmk.search.SearchSchoolActivity activity) { super(); this.binding = binding; this.activity = activity; }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
