/*
 * Forwards debounced clicks on bound views to the owning classification fragment, so every bound
 * button is handled by the fragment's single onClick switch.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassificationClickListener extends DebouncingOnClickListener {
  final ClassIficationFragment_ViewBinding binding;
  final ClassIficationFragment fragment;

  ClassificationClickListener(ClassIficationFragment_ViewBinding viewBinding,
                              ClassIficationFragment ownerFragment) {
    binding=viewBinding;
    fragment=ownerFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
