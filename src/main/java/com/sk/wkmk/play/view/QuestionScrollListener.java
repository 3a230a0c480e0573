/*
 * Loads the next question page when the list stops scrolling at its end.
 */
package com.sk.wkmk.play.view;

import android.widget.AbsListView;

/**
 * 问答列表滚动事件
 */
class QuestionScrollListener implements AbsListView.OnScrollListener {
    private int lastVisibleIndex;
    private int totalItemCount;
    final VideoQuestionFragment fragment;

    QuestionScrollListener(VideoQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // E.g. first visible 10 plus 5 visible equals 15 total: idle with no request pending, so
        // the next page loads.
        if(lastVisibleIndex>=totalItemCount && i == SCROLL_STATE_IDLE && !fragment.requesting){
            fragment.pageNo++;
            fragment.loadQuestions();
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        // Saved here for the end-of-list check when scrolling stops.
        lastVisibleIndex=i+i1;
        totalItemCount=i2;
    }
}
