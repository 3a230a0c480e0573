/*
 * Keeps the activity's currentTab equal to the index of the page the ViewPager has just selected.
 * Scroll offsets and scroll state changes are received but ignored, so currentTab changes only
 * when a selection is made.
 */
package com.sk.wkmk.my.view;

import android.support.v4.view.ViewPager;

class CollectionPageChangeListener implements ViewPager.OnPageChangeListener {

    final CollectionActivity activity;

    CollectionPageChangeListener(CollectionActivity activity) {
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
