/*
 * On a swipe refresh, resets the fragment's page index to 1 and reloads its courses, so the list
 * restarts from the first page.
 */
package com.sk.wkmk.home.view;

import android.support.v4.widget.SwipeRefreshLayout;

class ClassificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ClassIficationFragment fragment;

    ClassificationRefreshListener(ClassIficationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageIndex = 1;
        fragment.loadCourses();
    }
}
