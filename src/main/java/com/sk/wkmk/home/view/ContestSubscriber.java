/*
 * Receives the parsed contest data and fills the contest activity. Banner images go to the view
 * pager, contests go to the grid, and then the activity's listeners are attached. The image list
 * is stored on the activity because ContestBannerClickListener reads it back by position.
 */
package com.sk.wkmk.home.view;

import android.content.Context;
import android.view.View;

import com.sk.wkmk.home.adapter.ContestAdapter;
import com.sk.wkmk.home.bean.ContestEntity;
import com.sk.wkmk.api.NetworkSubscriber;

import java.util.List;

class ContestSubscriber extends NetworkSubscriber {
    final ContestActivity activity;

    ContestSubscriber(ContestActivity owner, Context context) {
        super(context);
        activity = owner;
    }

    @Override
    public void onNext(Object t) {
        showContest((ContestEntity) t);
    }

    public void showContest(final ContestEntity contestEntity) {
        // This runs before the null check, so the base subscriber's own handling always happens.
        super.onNext(contestEntity);
        activity.gridView.setFocusable(false);
        if (contestEntity == null) {
            return;
        }
        activity.imageList = contestEntity.getImglist();
        if (activity.imageList != null && activity.imageList.size() > 0) {
            activity.mViewPager.setAdapter(activity.new ImagePagerAdapter(activity.imageList));
            activity.mViewPager.setOnItemClickListener(new ContestBannerClickListener(this));
        } else {
            // With no banner images the pager is hidden and no banner click listener is set.
            activity.mViewPager.setVisibility(View.GONE);
        }

        List<ContestEntity.ContestlistBean> contestlistBeen = contestEntity.getContestlist();
        if (contestlistBeen != null && contestlistBeen.size() > 0) {
            // An empty or null contest list leaves the grid without a new adapter.
            activity.gridView.setAdapter(new ContestAdapter(contestlistBeen, activity));
        }
        // This is reached for any non-null entity, so listeners are attached whether or not the
        // grid received an adapter.
        activity.initListeners();
    }
}
