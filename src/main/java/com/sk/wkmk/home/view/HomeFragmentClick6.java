/*
 * Forwards a click from a view bound by HomeFragment_ViewBinding to HomeFragment.onClick; the
 * ButterKnife debouncing base class ignores rapid repeated clicks on that view.
 */
package com.sk.wkmk.home.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentClick6 extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;
  final HomeFragment fragment;

  HomeFragmentClick6(HomeFragment_ViewBinding homeFragment_ViewBinding, HomeFragment homeFragment) {
    super();
    binding = homeFragment_ViewBinding;
    fragment = homeFragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onClick(v);
  }
}
