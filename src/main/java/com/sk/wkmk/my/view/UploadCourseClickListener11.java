/*
 * Sends a debounced click into UploadCourseActivity.onClick, the activity's single handler for
 * bound views; DebouncingOnClickListener drops a second click that comes too soon.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadCourseClickListener11 extends DebouncingOnClickListener {
    final UploadCourseActivity_ViewBinding binding;
    final UploadCourseActivity activity;

    UploadCourseClickListener11(UploadCourseActivity_ViewBinding binding, UploadCourseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
