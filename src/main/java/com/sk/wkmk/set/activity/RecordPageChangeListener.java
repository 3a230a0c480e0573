/*
 * Keeps RecordActivity.currentPosition equal to the selected page, and the scroll callbacks do
 * nothing. The value stays at its starting value until the first page change.
 */
package com.sk.wkmk.set.activity;

import android.support.v4.view.ViewPager;

/**
 * 记下当前显示的标签页。
 */
class RecordPageChangeListener implements ViewPager.OnPageChangeListener {
    final RecordActivity activity;

    RecordPageChangeListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
