/*
 * Butter Knife click listener. DebouncingOnClickListener drops rapid repeat clicks and calls
 * doClick, which hands the clicked view to CourseDetailsActivity.onClick.
 */
package com.sk.wkmk.course.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseDetailsClickListener extends DebouncingOnClickListener {

    final CourseDetailsActivity_ViewBinding binding;
    final CourseDetailsActivity activity;

    CourseDetailsClickListener(CourseDetailsActivity_ViewBinding binding, CourseDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
