/*
 * Second debounced click handler for QQActivity: each accepted click goes, with the clicked view,
 * to QQActivity.onClick, and the binding reference is only stored.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QQActivityClickListener2 extends DebouncingOnClickListener {
  final QQActivity_ViewBinding binding;
  final QQActivity activity;

  QQActivityClickListener2(QQActivity_ViewBinding binding, QQActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
