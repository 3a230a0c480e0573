/*
 * Debounced click handler that sends each accepted click to the list activity's onClick with the
 * clicked view, so that method chooses the action based on the view.
 */
package com.sk.wkmk.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationThirdClickListener extends DebouncingOnClickListener {
    final InformationActivity_ViewBinding binding;
    final InformationActivity activity;

    InformationThirdClickListener(InformationActivity_ViewBinding binding, InformationActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
