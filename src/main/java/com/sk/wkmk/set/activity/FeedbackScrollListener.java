/*
 * Requests FeedbackActivity's next page when its list comes to rest with the last row shown.
 * onScroll records the counts that onScrollStateChanged tests, and the activity's requesting flag
 * blocks a second request while one is out.
 */
package com.sk.wkmk.set.activity;

import android.widget.AbsListView;

import com.sk.wkmk.set.entity.FeedbackListEntity;
import com.sk.wkmk.util.RequestSender;

/**
 * 列表滑到底部停下时请求下一页。
 */
class FeedbackScrollListener implements AbsListView.OnScrollListener {
    final FeedbackActivity activity;

    FeedbackScrollListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    private int lastVisibleItem;
    private int totalItemCount;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // With an empty list both counts are 0, so a stop there also passes this check.
        if (lastVisibleItem >= totalItemCount && scrollState == SCROLL_STATE_IDLE && !activity.requesting) {
            ++activity.pageNum;
            activity.requesting = true;
            RequestSender.request(activity.buildRequestParams(), new FeedbackListEntity());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // First 5 plus 10 shown gives 15.
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }
}
