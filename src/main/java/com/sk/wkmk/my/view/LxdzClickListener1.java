/*
 * Debounced click handler for the Lxdz screen. It passes the clicked view to LxdzActivity.onClick,
 * where the per-view branching happens.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LxdzClickListener1 extends DebouncingOnClickListener {

    final LxdzActivity_ViewBinding binding;
    final LxdzActivity activity;

    LxdzClickListener1(LxdzActivity_ViewBinding binding, LxdzActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
