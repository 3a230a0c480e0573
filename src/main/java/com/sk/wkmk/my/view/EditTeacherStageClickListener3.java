/*
 * A third debounced click handler on the teacher stage screen. Like the other two, it sends the
 * clicked view to EditTeacherStageActivity.onClick, which alone holds the per-view behaviour.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTeacherStageClickListener3 extends DebouncingOnClickListener {

    final EditTeacherStageActivity_ViewBinding binding;
    final EditTeacherStageActivity activity;

    EditTeacherStageClickListener3(EditTeacherStageActivity_ViewBinding binding, EditTeacherStageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
