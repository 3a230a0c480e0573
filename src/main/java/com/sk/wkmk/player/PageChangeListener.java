/*
 * Keeps PlayerActivity's bottom panels in step with the selected tab, and stores the tab index in
 * currentTab. Only page selection matters here; scroll events are ignored.
 */
package com.sk.wkmk.player;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.sk.wkmk.R;

/**
 * 切换页签：记下当前页签，底部只显示这一页的操作栏（详情：分享、评分、作者；选集：下载、收藏；
 * 评论：评论输入；答疑：提问输入）
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final PlayerActivity activity;

    PageChangeListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentTab = position;
        // All panels are hidden first so that only one tab's panel shows. question_panel is looked
        // up by id and toggled on its own, so tab 3 has no switch case. Any other index leaves
        // every panel hidden.
        activity.hidePanels();
        activity.findViewById(R.id.question_panel).setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        switch (position) {
            case 0:
                activity.infoPanel.setVisibility(View.VISIBLE);
                break;
            case 1:
                activity.anthologyPanel.setVisibility(View.VISIBLE);
                break;
            case 2:
                activity.commentPanel.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
