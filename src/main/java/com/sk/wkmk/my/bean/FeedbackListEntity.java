/*
 * Holds a list of FeedbackEntity items in feedbacklist, which stays null until setFeedbacklist is
 * called, so readers must check it before iterating.
 */
package com.sk.wkmk.my.bean;

import com.sk.wkmk.set.entity.FeedbackEntity;

import java.util.List;

/**
 * 建议反馈信息列表
 */
public class FeedbackListEntity {
    private List<FeedbackEntity> feedbacklist;

    public List<FeedbackEntity> getFeedbacklist() {
        return feedbacklist;
    }

    public void setFeedbacklist(List<FeedbackEntity> feedbacklist) {
        this.feedbacklist = feedbacklist;
    }
}
