/*
 * Debounced click handler for MyQuestionActivity. The ButterKnife base class drops rapid repeat
 * taps, and doClick hands the clicked view to activity.onClick.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyQuestionClickListener extends DebouncingOnClickListener {
    final MyQuestionActivity_ViewBinding binding;
    final MyQuestionActivity activity;

    MyQuestionClickListener(MyQuestionActivity_ViewBinding binding, MyQuestionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
