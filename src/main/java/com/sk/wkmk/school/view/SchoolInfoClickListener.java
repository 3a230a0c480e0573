/*
 * Sends a debounced click from a view bound in SchoolInfoActivity_ViewBinding to
 * SchoolInfoActivity.onClick, which acts according to the clicked view.
 */
package com.sk.wkmk.school.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolInfoClickListener extends DebouncingOnClickListener {
    final SchoolInfoActivity_ViewBinding binding;
    final SchoolInfoActivity activity;
    SchoolInfoClickListener(SchoolInfoActivity_ViewBinding binding, SchoolInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
