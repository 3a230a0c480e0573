/*
 * Routes a debounced click on the play screen's back view to PlayVideoActivity.onClick, which
 * finishes the activity for that id; DebouncingOnClickListener ignores repeat clicks that arrive
 * before the first is handled.
 */
package com.sk.wkmk.play;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityBackClickListener extends DebouncingOnClickListener {
    final PlayVideoActivity_ViewBinding binding;
    final PlayVideoActivity activity;

    ActivityBackClickListener(PlayVideoActivity_ViewBinding binding, PlayVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
