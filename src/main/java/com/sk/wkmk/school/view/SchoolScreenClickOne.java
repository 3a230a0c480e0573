/*
 * Forwards a debounced click to SchoolScreenActivity.onClick for a view bound by
 * SchoolScreenActivity_ViewBinding, so quick repeated taps are delivered once.
 */
package com.sk.wkmk.school.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolScreenClickOne extends DebouncingOnClickListener {
    final SchoolScreenActivity_ViewBinding binding;
    final SchoolScreenActivity activity;
    SchoolScreenClickOne(SchoolScreenActivity_ViewBinding binding, SchoolScreenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
