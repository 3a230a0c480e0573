/*
 * Backs the TextInfoActivity's pager with the activity's fragments and tabTitles lists, reading
 * both at call time. Both lists must therefore stay the same length and aligned by index, or
 * getPageTitle can go out of range.
 */
package com.sk.wkmk.skfile;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

class TextInfoPagerAdapter extends FragmentPagerAdapter {
    final TextInfoActivity activity;

    TextInfoPagerAdapter(TextInfoActivity activity, FragmentManager fm) {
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
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every object makes the pager treat each page as removed on
        // notifyDataSetChanged, so it asks getItem again after the lists change.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles.get(position);
    }
}
