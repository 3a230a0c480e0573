/*
 * Forwards each click that passes DebouncingOnClickListener's debounce to TextActivity.onClick
 * with the clicked view, so one activity handler serves every view bound to this listener.
 */
package com.sk.wkmk.skfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextActivityClickListener extends DebouncingOnClickListener {
    final TextActivity_ViewBinding binding;
    final TextActivity activity;

    TextActivityClickListener(TextActivity_ViewBinding binding, TextActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
