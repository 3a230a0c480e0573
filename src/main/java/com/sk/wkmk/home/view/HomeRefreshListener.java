/*
 * Reloads the home screen's data each time the user pulls the SwipeRefreshLayout down, by calling
 * fragment.loadHomeData.
 */
package com.sk.wkmk.home.view;

import android.support.v4.widget.SwipeRefreshLayout;

class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final HomeFragment fragment;

  HomeRefreshListener(HomeFragment homeFragment) {
    fragment = homeFragment;
  }

  @Override
  public void onRefresh() {
    fragment.loadHomeData();
  }
}
