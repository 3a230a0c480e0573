/*
 * Keeps the preview title in step with the pager. onPageSelected writes the one-based page number
 * and the total, so index 2 of 5 images shows "3/5". The scroll callbacks are left empty.
 */
package com.sk.wkmk.course.view;

import android.support.v4.view.ViewPager;

class ImagePreviewPageListener implements ViewPager.OnPageChangeListener {

    final ImagePreviewNetActivity activity;

    ImagePreviewPageListener(ImagePreviewNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.title.setText((position + 1) + "/" + activity.imageUrls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
