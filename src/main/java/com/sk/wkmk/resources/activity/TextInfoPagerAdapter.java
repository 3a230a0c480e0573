/*
 * Feeds TextInfoActivity's pager from the activity's own fragments and tabTitles lists, which are
 * read on every call and never copied.
 */
package com.sk.wkmk.resources.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * TextInfoActivity 的分页：页面和标题取自它的 fragments 和 tabTitles
 */
class TextInfoPagerAdapter extends FragmentPagerAdapter {
    final TextInfoActivity activity;

    TextInfoPagerAdapter(TextInfoActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows fragments, so tabTitles needs at least as many entries or
        // getPageTitle fails.
        return activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles.get(position);
    }
}
