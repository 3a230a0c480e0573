/*
 * Passes a decoded HomeEntity to HomeFragment.showHomeData, skipping null, and stops the
 * pull-to-refresh spinner when the stream completes.
 */
package com.sk.wkmk.home.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.home.bean.HomeEntity;

class HomeSubscriber extends NetworkSubscriber {
  final HomeFragment fragment;

  HomeSubscriber(HomeFragment homeFragment, Context context) {
    super(context);
    fragment = homeFragment;
  }

  @Override
  public void onNext(Object home) {
    showHome((HomeEntity) home);
  }

  public void showHome(HomeEntity home) {
    // super.onNext runs before the null check, so the base class sees null results too.
    super.onNext(home);
    if (home != null) {
      fragment.showHomeData(home);
    }
  }

  @Override
  public void onCompleted() {
    super.onCompleted();
    fragment.swipe.setRefreshing(false);
  }
}
