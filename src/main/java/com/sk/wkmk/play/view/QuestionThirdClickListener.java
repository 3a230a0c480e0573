/*
 * Sends a click that ButterKnife's DebouncingOnClickListener lets through to the activity's
 * onClick with the clicked view, the same handler the other numbered question listeners use.
 */
package com.sk.wkmk.play.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionThirdClickListener extends DebouncingOnClickListener {
    final QuestionActivity_ViewBinding binding;
    final QuestionActivity activity;

    QuestionThirdClickListener(QuestionActivity_ViewBinding binding, QuestionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
