/*
 * Serves RecordActivity's pages to a ViewPager. Page i is activity.fragments at i and is titled
 * with activity.titles at i. The count comes from fragments only, so titles must hold at least as
 * many entries, in the same order.
 */
package com.sk.wkmk.set.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class RecordPagerAdapter extends FragmentPagerAdapter {
    final RecordActivity activity;

    RecordPagerAdapter(RecordActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.titles.get(position);
    }
}
