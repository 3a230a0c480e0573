/*
 * Feedback list that reuses the rows of com.sk.wkmk.my.adapter.FeedbackAdapter. It keeps its own
 * reference to the list it was built with, also passed to the parent, so a page 0 result can clear
 * that list before addItems adds the new entries.
 */
package com.sk.wkmk.set.adapter;

import android.content.Context;

import com.sk.wkmk.set.entity.FeedbackEntity;

import java.util.List;

/**
 * 我的反馈列表：反馈内容与时间、回复内容与时间。行与新版的 my.adapter.FeedbackAdapter 相同（同一 FeedbackEntity），
 * 这里只加按页更新。
 */
public class FeedbackAdapter extends com.sk.wkmk.my.adapter.FeedbackAdapter {

    private final List<FeedbackEntity> feedbacks;

    public FeedbackAdapter(List<FeedbackEntity> feedbacks, Context context) {
        super(feedbacks, context);
        this.feedbacks = feedbacks;
    }

    /**
     * 第 0 页替换全部数据，其余页追加。
     */
    public void updateData(List<FeedbackEntity> list, int pageNum) {
        if (pageNum == 0) {
            feedbacks.clear();
        }
        addItems(list);
    }
}
