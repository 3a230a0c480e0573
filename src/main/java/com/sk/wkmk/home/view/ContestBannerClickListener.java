package com.sk.wkmk.home.view;

import android.content.Intent;

import com.sk.wkmk.home.bean.ContestEntity;

class ContestBannerClickListener implements com.jude.rollviewpager.c {
    final ContestSubscriber subscriber;

    ContestBannerClickListener(ContestSubscriber contestSubscriber) {
        subscriber = contestSubscriber;
    }

    @Override
    public void a(final int position) {
        if (subscriber.activity.imageList.size() > 0) {
            ContestEntity.ImglistBean bean = subscriber.activity.imageList.get(position);
            if (bean.getContestid() == null || "".equals(bean.getContestid())) {
                return;
            }
            Intent intent = new Intent(subscriber.activity, ContestInfoActivity.class);
            intent.putExtra("contestid", bean.getContestid());
            subscriber.activity.startActivity(intent);

        }

    }
}
