/*
 * Fills the contest detail screen with rank tabs once the rank data arrives. It stores the list on
 * the activity, prepends an entry with rank id 0, adds one tab per rank, and attaches a
 * RankPagerAdapter that reads the same list.
 */
package com.sk.wkmk.home.view;

import android.content.Context;

import com.sk.wkmk.home.bean.RankEntity;
import com.sk.wkmk.api.NetworkSubscriber;

class RankSubscriber extends NetworkSubscriber {
    final ContestInfoActivity activity;

    RankSubscriber(ContestInfoActivity owner, Context context) {
        super(context);
        activity = owner;
    }

    @Override
    public void onNext(Object t) {
        showRanks((RankEntity) t);
    }
    public void showRanks(final RankEntity rankEntity) {
        super.onNext(rankEntity);
        // A null entity or a null rank list leaves the screen without tabs or pager.
        if (rankEntity == null || rankEntity.getRanklist() == null) {
            return;
        }
        activity.rankList = rankEntity.getRanklist();
        RankEntity.RanklistBean bean = new RankEntity.RanklistBean();
        bean.setRankid(0);
        bean.setRankname("全部");
        // The extra entry is inserted into the list returned by the entity, so that list must be
        // mutable. It becomes the first tab and page.
        activity.rankList.add(0, bean);
        if (activity.rankList != null && activity.rankList.size() > 0) {
            for (int i = 0; i < activity.rankList.size(); i++) {
                activity.mTab.addTab(activity.mTab.newTab().setText(activity.rankList.get(i).getRankname()));
            }
        }
        activity.pagerAdapter = new RankPagerAdapter(this, activity.getSupportFragmentManager());
        activity.mViewPager.setAdapter(activity.pagerAdapter);
        // This links tabs and pager; TabLayout repopulates its tabs from the adapter's page
        // titles, which come from the same list.
        activity.mTab.setupWithViewPager(activity.mViewPager);
    }
}
