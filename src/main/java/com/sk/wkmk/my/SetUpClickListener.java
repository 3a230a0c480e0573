/*
 * Forwards debounced clicks on the setUp view to MyFragment.onClick, which opens SetUpActivity
 * whether or not a user is signed in.
 */
package com.sk.wkmk.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetUpClickListener extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;
  final MyFragment fragment;

  SetUpClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
