/*
 * Debounced click listener that passes each click on to TextInfoFragment.onClick, holding the
 * fragment's view binding and the fragment given at construction.
 */
package com.sk.wkmk.skfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextInfoClickListener extends DebouncingOnClickListener {
  final TextInfoFragment_ViewBinding binding;
  final TextInfoFragment fragment;

  TextInfoClickListener(TextInfoFragment_ViewBinding binding, TextInfoFragment target) {
    this.binding = binding;
    fragment = target;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
