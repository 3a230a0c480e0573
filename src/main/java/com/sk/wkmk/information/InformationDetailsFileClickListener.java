/*
 * Debounced click handler that sends every accepted click to the file details activity's onClick
 * with the clicked view, so that method decides what to do based on which view was tapped.
 */
package com.sk.wkmk.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationDetailsFileClickListener extends DebouncingOnClickListener {
    final InformationDetailsFileActivity_ViewBinding binding;
    final InformationDetailsFileActivity activity;

    InformationDetailsFileClickListener(InformationDetailsFileActivity_ViewBinding binding, InformationDetailsFileActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
