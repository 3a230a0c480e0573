/*
 * Forwards a debounced click from a view bound in SchoolDActivity_ViewBinding to
 * SchoolDActivity.onClick, which chooses the action from the clicked view.
 */
package com.sk.wkmk.school.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolDActivityClickListener extends DebouncingOnClickListener {
    final SchoolDActivity_ViewBinding binding;
    final SchoolDActivity activity;
    SchoolDActivityClickListener(SchoolDActivity_ViewBinding binding, SchoolDActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
