/*
 * Routes clicks from a fourth bound view of SearchTeacherActivity to the activity's one onClick
 * method, which branches on the view. Repeat clicks in quick succession are dropped by the
 * debouncing base class.
 */
package com.sk.wkmk.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchTeacherClickListener4 extends DebouncingOnClickListener {
  final com.sk.wkmk.search.SearchTeacherActivity_ViewBinding binding;
  final com.sk.wkmk.search.SearchTeacherActivity activity;

  SearchTeacherClickListener4(com.sk.wkmk.search.SearchTeacherActivity_ViewBinding binding, com.sk.wkmk.search.SearchTeacherActivity activity) { super(); this.binding = binding; this.activity = activity; }

  @Override
  public void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
