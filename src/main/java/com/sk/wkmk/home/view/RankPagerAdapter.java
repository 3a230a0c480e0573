/*
 * Supplies one ContestInfoFragment page per rank in the activity's rank list, titled with the rank
 * name. Each page gets the contest id and its own rank id as arguments. Count, items and titles
 * all read the same list, so that list must not change while the pager shows it.
 */
package com.sk.wkmk.home.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class RankPagerAdapter extends FragmentPagerAdapter {
    final RankSubscriber owner;

    RankPagerAdapter(RankSubscriber owner, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.owner = owner;
    }

    @Override
    public Fragment getItem(int position) {
        ContestInfoFragment fragment = new ContestInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("contestid", owner.activity.contestId);
        // Position 0 is the entry RankSubscriber inserts with rank id 0; the remaining positions
        // follow the server's order.
        bundle.putInt("rankid", owner.activity.rankList.get(position).getRankid());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return owner.activity.rankList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return owner.activity.rankList.get(position).getRankname();
    }
}
