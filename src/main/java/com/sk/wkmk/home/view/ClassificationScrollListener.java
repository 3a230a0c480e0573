/*
 * Loads the next page of courses when the list comes to rest at its end: onScroll records the
 * scroll position, and onScrollStateChanged uses it to advance the fragment's page.
 */
package com.sk.wkmk.home.view;

import android.widget.AbsListView;

class ClassificationScrollListener implements AbsListView.OnScrollListener {
    private int lastVisibleItem;
    private int totalItemCount;
    final ClassIficationFragment fragment;

    ClassificationScrollListener(ClassIficationFragment ownerFragment) {
        fragment = ownerFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Also needs the first load done and no request marked in progress.
        if (lastVisibleItem >= totalItemCount && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && fragment.firstLoad && !fragment.requesting) {

            fragment.pageIndex++;
            fragment.loadCourses();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // For example, 15 + 5 = 20 against a total of 20 means the last item is visible.
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;

    }
}
