/*
 * Loads the fragment's next page when the grid comes to rest at its end, using the visible range
 * that onScroll records.
 */
package com.sk.wkmk.home.view;

import android.widget.AbsListView;

class ContestInfoScrollListener implements AbsListView.OnScrollListener {
  final ContestInfoFragment fragment;
  private int lastVisibleEdge;
  private int totalItemCount;

  ContestInfoScrollListener(ContestInfoFragment contestInfoFragment) {
    fragment = contestInfoFragment;
  }

  @Override
  public void onScrollStateChanged(AbsListView gridView, int i) {
    // Paging needs more pages expected (loading) and no request pending (requesting).
    if (lastVisibleEdge >= totalItemCount
            && i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && fragment.loading && !fragment.requesting) {
      fragment.page++;
      fragment.loadList();
    }
  }

  @Override
  public void onScroll(AbsListView gridView, int i, int i1, int i2) {
    // For example, 10 visible from position 10 gives 20, which meets 20 items, so the end is
    // reached.
    lastVisibleEdge = i + i1;
    totalItemCount = i2;
  }
}
