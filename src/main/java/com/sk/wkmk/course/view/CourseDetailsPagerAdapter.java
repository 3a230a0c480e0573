/*
 * Feeds the course details ViewPager from CourseDetailsActivity. Page i shows fragments.get(i)
 * with the title tabTitles.get(i), and the page count is the size of fragments, so tabTitles needs
 * at least that many entries.
 */
package com.sk.wkmk.course.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class CourseDetailsPagerAdapter extends FragmentPagerAdapter {

    final CourseDetailsActivity activity;

    CourseDetailsPagerAdapter(CourseDetailsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles.get(position);
    }
}
