/*
 * Debounced click handler for the explain screen. It hands the clicked view to
 * ExplainActivity.onClick, and rapid repeat taps are filtered out before doClick.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExplainClickListener1 extends DebouncingOnClickListener {

    final ExplainActivity_ViewBinding binding;
    final ExplainActivity activity;

    ExplainClickListener1(ExplainActivity_ViewBinding binding, ExplainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
