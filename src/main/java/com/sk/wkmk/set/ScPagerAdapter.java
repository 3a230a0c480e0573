/*
 * Serves ScActivity's tab fragments and titles straight from its two lists. The count comes from
 * the fragments alone, so the titles list must be index-aligned with it and at least as long.
 */
package com.sk.wkmk.set;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class ScPagerAdapter extends FragmentPagerAdapter {
    final ScActivity activity;

    ScPagerAdapter(ScActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, and
        // it returns the prebuilt instance.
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
