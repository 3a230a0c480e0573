/*
 * Serves a fixed list of fragments to a pager, one page per list element, with one of two page
 * titles.
 */
package com.sk.wkmk.home.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

class StatisticsPagerAdapter extends FragmentPagerAdapter {
  final StatisticsActivity activity;
  final List items;
  StatisticsPagerAdapter(StatisticsActivity activity, FragmentManager manager, List items) {
    super(manager);
    this.activity = activity;
    this.items = items;
  }

  @Override
  public Fragment getItem(int position) {
    // Each element must be a Fragment; any other type fails this cast.
    return (Fragment)this.items.get(position);
  }

  @Override
  public int getCount() {
    return this.items.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Only position 0 gets the first title; every other position, including any beyond 1, gets the
    // second.
    return position == 0 ? "建设统计" : "访问统计";
  }
}
