/*
 * Opens the contest detail screen when a banner image is tapped. The tapped entry is read by
 * position from the image list that ContestSubscriber stored on the activity.
 */
package com.sk.wkmk.home.view;

import android.content.Intent;

import com.sk.wkmk.home.bean.ContestEntity;

class ContestBannerClickListener implements com.jude.rollviewpager.OnItemClickListener {
    final ContestSubscriber subscriber;

    ContestBannerClickListener(ContestSubscriber contestSubscriber) {
        subscriber = contestSubscriber;
    }

    @Override
    public void onItemClick(final int position) {
        if (subscriber.activity.imageList.size() > 0) {
            ContestEntity.ImglistBean bean = subscriber.activity.imageList.get(position);
            // A banner entry with a null or empty contest id is display-only, so the tap is
            // ignored.
            if (bean.getContestid() == null || "".equals(bean.getContestid())) {
                return;
            }
            Intent intent = new Intent(subscriber.activity, ContestInfoActivity.class);
            // The id arrives as a string and is passed as an int extra; a non-numeric id throws
            // NumberFormatException here.
            intent.putExtra("contestid", Integer.parseInt(bean.getContestid()));
            subscriber.activity.startActivity(intent);

        }

    }
}
