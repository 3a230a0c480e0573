/*
 * Pages in more schools as the list is scrolled: onScroll records how far the list shows, and once
 * scrolling stops at the end with no request running, selectedSchoolId is incremented and
 * searchSchools is called.
 */
package com.sk.wkmk.login;

import android.widget.AbsListView;

class SelectSchoolScrollListener implements AbsListView.OnScrollListener {
	final SelectSchoolActivity activity;
	SelectSchoolScrollListener(SelectSchoolActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Request more schools once the list has stopped at its end
		if (lastVisibleIndex == totalItemCount && scrollState == SCROLL_STATE_IDLE && !activity.requesting) {
			activity.selectedSchoolId++;
			activity.searchSchools();
		}
	}
	private int lastVisibleIndex;
	public int totalItemCount;
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Position one past the last visible row, so it equals totalItemCount only at the end,
		// e.g. first row 10 with 10 visible gives 20 of 20.
		lastVisibleIndex = firstVisibleItem+visibleItemCount;
		this.totalItemCount = totalItemCount;
	}
}
