/*
 * Serves XzActivity's tabs to a ViewPager from activity.tabFragments and activity.tabTitles by the
 * same index. The count comes from tabFragments, so tabTitles must be at least as long and in the
 * same order.
 */
package com.sk.wkmk.set.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class TabPagerAdapter extends FragmentPagerAdapter {
    final XzActivity activity;

    TabPagerAdapter(XzActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.tabFragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.tabFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles.get(position);
    }
}
