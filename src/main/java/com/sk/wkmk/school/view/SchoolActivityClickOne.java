/*
 * Relays a debounced click on a view wired by SchoolActivity_ViewBinding to
 * SchoolActivity.onClick, which picks the action from the view it is given.
 */
package com.sk.wkmk.school.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolActivityClickOne extends DebouncingOnClickListener {
    final SchoolActivity_ViewBinding binding;
    final SchoolActivity activity;
    SchoolActivityClickOne(SchoolActivity_ViewBinding binding, SchoolActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
