/*
 * Supplies the ViewPager of OrganizationInfoActivity with pages and tab titles, read from the
 * activity's fragments and tabTitles lists on every call rather than copied.
 */
package com.sk.wkmk.school.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class OrganizationInfoPagerAdapter extends FragmentPagerAdapter {
  final OrganizationInfoActivity activity;

  OrganizationInfoPagerAdapter(OrganizationInfoActivity activity, FragmentManager fm) {
    super(fm);
    this.activity = activity;
  }

  @Override
  public Fragment getItem(int position) {
    // Both lists are indexed by page position. The page count comes from fragments alone, so
    // tabTitles needs at least as many entries as there are fragments.
    return (Fragment) activity.fragments.get(position);
  }

  @Override
  public int getCount() {
    return activity.fragments.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return (CharSequence) activity.tabTitles.get(position);
  }
}
