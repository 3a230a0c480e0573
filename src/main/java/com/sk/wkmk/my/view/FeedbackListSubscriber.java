/*
 * Shows each page of feedback from a network call in the activity's list, making a new adapter for
 * page one and appending later pages to it. It also clears the loading and requesting flags that
 * the scroll listener checks before asking for more.
 */
package com.sk.wkmk.my.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.my.adapter.FeedbackAdapter;
import com.sk.wkmk.my.bean.FeedbackListEntity;

class FeedbackListSubscriber extends NetworkSubscriber {

    final FeedbackActivity activity;

    FeedbackListSubscriber(FeedbackActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object obj) {
        showFeedbackList((FeedbackListEntity) obj);
    }

    public void showFeedbackList(FeedbackListEntity result) {
        // The parent's onNext runs first for any result; a null result or a null list leaves the
        // list as it is.
        super.onNext(result);
        if (result != null) {
            if (result.getFeedbacklist() != null) {
                if (activity.page == 1) {
                    activity.feedbackAdapter = new FeedbackAdapter(result.getFeedbacklist(),
                            activity);
                    activity.listView.setAdapter(activity.feedbackAdapter);
                } else {
                    activity.feedbackAdapter.addItems(result.getFeedbacklist());
                }

                // A page of fewer than 10 items is the last one. For example, 7 items sets loading
                // to false, so no further page is asked for.
                if (result.getFeedbacklist().size() < 10) {
                    // 后续无数据
                    activity.loading = false;
                }
            }
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Cleared only on completion, so the scroll listener can start the next request.
        activity.requesting = false;
    }
}
