/*
 * Debounced click handler for the Grjj screen. It forwards the clicked view to
 * GrjjActivity.onClick, which holds all the per-view logic.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrjjClickListener1 extends DebouncingOnClickListener {

    final GrjjActivity_ViewBinding binding;
    final GrjjActivity activity;

    GrjjClickListener1(GrjjActivity_ViewBinding binding, GrjjActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
