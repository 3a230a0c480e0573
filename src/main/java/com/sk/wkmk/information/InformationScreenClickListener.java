/*
 * Debounced click handler that sends each accepted click to the column screen activity's onClick
 * with the clicked view, so that method picks the action based on the view.
 */
package com.sk.wkmk.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationScreenClickListener extends DebouncingOnClickListener {
    final InformationScreenActivity_ViewBinding binding;
    final InformationScreenActivity activity;

    InformationScreenClickListener(InformationScreenActivity_ViewBinding binding, InformationScreenActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
