/*
 * Serves the player's tabs straight from the activity's fragments and tabTitles lists. The count
 * comes from fragments while titles are read by the same position, so both lists must have the
 * same size and order.
 */
package com.sk.wkmk.player;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 播放页的四个页签：详情、选集、评论、答疑
 */
class FragmentTabAdapter extends FragmentPagerAdapter {
    final PlayerActivity activity;

    FragmentTabAdapter(PlayerActivity activity, FragmentManager fm) {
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
        return activity.tabTitles.get(position);
    }
}
