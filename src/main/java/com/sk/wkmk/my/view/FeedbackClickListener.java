/*
 * Debounced click handler for the feedback screen. It passes the clicked view to
 * FeedbackActivity.onClick, which contains the actual behaviour.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackClickListener extends DebouncingOnClickListener {

    final FeedbackActivity_ViewBinding binding;
    final FeedbackActivity activity;

    FeedbackClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
