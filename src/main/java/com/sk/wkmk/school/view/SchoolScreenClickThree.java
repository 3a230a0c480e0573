/*
 * Debounced click relay from a view bound in SchoolScreenActivity_ViewBinding to
 * SchoolScreenActivity.onClick, where the view decides what happens.
 */
package com.sk.wkmk.school.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolScreenClickThree extends DebouncingOnClickListener {
    final SchoolScreenActivity_ViewBinding binding;
    final SchoolScreenActivity activity;
    SchoolScreenClickThree(SchoolScreenActivity_ViewBinding binding, SchoolScreenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
