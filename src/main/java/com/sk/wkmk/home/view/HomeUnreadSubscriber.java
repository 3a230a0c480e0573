/*
 * Shows the home fragment's unread badge, number, with the count text, and hides it when the count
 * is an empty string or "0".
 */
package com.sk.wkmk.home.view;

import android.content.Context;
import android.view.View;

import com.sk.wkmk.api.NetworkSubscriber;

class HomeUnreadSubscriber extends NetworkSubscriber {
  final HomeFragment fragment;

  HomeUnreadSubscriber(HomeFragment homeFragment, Context context) {
    super(context);
    fragment = homeFragment;
  }

  @Override
  public void onNext(Object num) {
    showUnreadCount((String) num);
  }

  public void showUnreadCount(String num) {
    super.onNext(num);
    if (!"".equals(num) && !"0".equals(num)) {
      fragment.number.setVisibility(View.VISIBLE);
      fragment.number.setText(num);
    } else {
      // INVISIBLE keeps the badge's space in the layout, so the views around it do not shift.
      fragment.number.setVisibility(View.INVISIBLE);
    }
  }
}
