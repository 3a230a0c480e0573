/*
 * Forwards debounced clicks on the scWk view to MyFragment.onClick, which starts the storage
 * permission request when a user id is stored.
 */
package com.sk.wkmk.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadCourseClickListener extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;
  final MyFragment fragment;

  UploadCourseClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
