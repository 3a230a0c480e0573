/*
 * Switches the visible bar when a tab is selected: every bar is hidden first, then the one for the
 * new page is shown.
 */
package com.sk.wkmk.resources.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 切换页签：详情页显示操作栏（分享、评分、下载、收藏），评论页显示评论输入栏
 */
class TextPageChangeListener implements ViewPager.OnPageChangeListener {
    final TextInfoActivity activity;

    TextPageChangeListener(TextInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Hiding first leaves exactly one bar visible after any switch.
        activity.hideBars();
        // Page 0 shows headerView; every other page index shows footerView.
        if (position == 0) {
            activity.headerView.setVisibility(View.VISIBLE);
        } else {
            activity.footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
