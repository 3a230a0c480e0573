/*
 * Loads the next exercise page when scrolling stops at the end of the grid, as long as the
 * activity still expects more pages and no request is running.
 */
package com.sk.wkmk.course.view;

import android.widget.AbsListView;

class ExerciseScrollListener implements AbsListView.OnScrollListener {
  private int lastVisibleIndex;
  private int totalCount;
  final ExerciseActivity activity;

  ExerciseScrollListener(ExerciseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // Example: first visible item 5 plus 5 visible items gives 10, which equals a total of 10, so
    // the end is reached.
    if(lastVisibleIndex >= totalCount && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && activity.loading && !activity.requesting)
    {
      activity.page++;
      activity.loadExercises();
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    lastVisibleIndex = firstVisibleItem + visibleItemCount;
    this.totalCount = totalItemCount;
  }
}
