/*
 * Keeps ScActivity.currentTab equal to the selected page index, and the scroll callbacks are
 * ignored. currentTab keeps its starting value until the first page change.
 */
package com.sk.wkmk.set;

import android.support.v4.view.ViewPager;

/**
 * 记下当前显示的标签页。
 */
class ScPageChangeListener implements ViewPager.OnPageChangeListener {
    final ScActivity activity;

    ScPageChangeListener(ScActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentTab = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
