/*
 * Wraps a list of FeedbackEntity items under feedbacklist; the getter returns the stored list, or
 * null until it is set.
 */
package com.sk.wkmk.set.entity;

import java.util.List;

public class FeedbackListEntity {
    private List<FeedbackEntity> feedbacklist;

    public List<FeedbackEntity> getFeedbacklist() {
        return feedbacklist;
    }

    public void setFeedbacklist(List<FeedbackEntity> feedbacklist) {
        this.feedbacklist = feedbacklist;
    }
}
