/*
 * Loads the next page of questions when scrolling stops near the end of the list: onScroll records
 * positions, then onScrollStateChanged bumps the activity's page number and calls loadQuestions.
 */
package com.sk.wkmk.play.view;

import android.widget.AbsListView;

class QuestionListScrollListener implements AbsListView.OnScrollListener {
    final QuestionActivity activity;

    QuestionListScrollListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The load runs only on the idle state, using positions from the latest onScroll, and is
        // skipped while the activity's requesting flag is set.
        if (loadThreshold >= totalItemCount && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !activity.requesting) {
            activity.pageNo++;
            activity.loadQuestions();
        }
    }

    private int loadThreshold;
    private int totalItemCount;
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // This adds a margin of three items, e.g. first 10 and visible 5 give 18, so with 18 or
        // fewer items loaded the next idle state loads a page.
        loadThreshold = firstVisibleItem + visibleItemCount + 3;
        this.totalItemCount = totalItemCount;
    }
}
