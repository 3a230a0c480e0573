/*
 * Sends every click that clears DebouncingOnClickListener's debounce to TextInfoActivity.onClick
 * with the clicked view, so one handler in the activity serves all views bound to this listener.
 */
package com.sk.wkmk.skfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextInfoActivityClickListener extends DebouncingOnClickListener {
    final TextInfoActivity_ViewBinding binding;
    final TextInfoActivity activity;

    TextInfoActivityClickListener(TextInfoActivity_ViewBinding binding, TextInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
