/*
 * Tracks the selected page of XzActivity's ViewPager by writing its index to activity.currentTab.
 * Drag and scroll callbacks are ignored, so currentTab changes only when a page becomes selected.
 */
package com.sk.wkmk.set.activity;

import android.support.v4.view.ViewPager;

/**
 * 记下当前显示的标签页。
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final XzActivity activity;

    TabPageChangeListener(XzActivity activity) {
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
