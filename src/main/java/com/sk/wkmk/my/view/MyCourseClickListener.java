/*
 * Debounced click handler for MyCourseActivity. The ButterKnife base class drops rapid repeat
 * taps, and the clicked view is passed to activity.onClick.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCourseClickListener extends DebouncingOnClickListener {
    final MyCourseActivity_ViewBinding binding;
    final MyCourseActivity activity;

    MyCourseClickListener(MyCourseActivity_ViewBinding binding, MyCourseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
