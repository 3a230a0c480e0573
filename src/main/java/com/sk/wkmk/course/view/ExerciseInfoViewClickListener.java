package com.sk.wkmk.course.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife listener for the exercise screen. Debounced clicks are passed to
 * ExerciseInfoActivity.onClick, and the DebouncingOnClickListener base drops rapid repeat taps.
 */
class ExerciseInfoViewClickListener extends DebouncingOnClickListener {

    final ExerciseInfoActivity_ViewBinding binding;
    final ExerciseInfoActivity activity;

    ExerciseInfoViewClickListener(ExerciseInfoActivity_ViewBinding binding, ExerciseInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
