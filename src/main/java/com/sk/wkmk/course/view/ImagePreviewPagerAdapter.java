/*
 * Builds one ImagePreviewNetFragment for each URL in activity.imageUrls and passes the URL as the
 * "url" argument. The page count is the size of that list.
 */
package com.sk.wkmk.course.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class ImagePreviewPagerAdapter extends FragmentPagerAdapter {

    final ImagePreviewNetActivity activity;

    ImagePreviewPagerAdapter(ImagePreviewNetActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Creating a fresh fragment on each call works because FragmentPagerAdapter calls getItem
        // only when the FragmentManager holds no fragment for that position.
        ImagePreviewNetFragment fragment = new ImagePreviewNetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", activity.imageUrls.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return activity.imageUrls.size();
    }
}
