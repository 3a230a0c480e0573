/*
 * Loads the next page when scrolling stops at the bottom of the grid. onScroll records the
 * position, and onScrollStateChanged acts on it.
 */
package com.sk.wkmk.course;

import android.widget.AbsListView;

class GridScrollListener implements AbsListView.OnScrollListener {
  private int lastVisibleEnd;
  private int totalItemCount;
  final CourseFragment owner;

  GridScrollListener(CourseFragment owner) {
    this.owner = owner;
  }

  @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
    // 滑动停止且已到底部时加载下一页
    if (lastVisibleEnd >= totalItemCount && scrollState == SCROLL_STATE_IDLE && owner.hasMorePages && !owner.requesting){
      owner.pageIndex ++;
      owner.loadCourses();
    }
  }

  @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    lastVisibleEnd = firstVisibleItem + visibleItemCount;
    this.totalItemCount = totalItemCount;
  }
}
