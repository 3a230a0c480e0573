/*
 * Passes a debounced click to ZwActivity.onClick, the activity's single handler;
 * DebouncingOnClickListener ignores rapid repeat clicks.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZwClickListener2 extends DebouncingOnClickListener {
    final ZwActivity_ViewBinding binding;
    final ZwActivity activity;

    ZwClickListener2(ZwActivity_ViewBinding binding, ZwActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
