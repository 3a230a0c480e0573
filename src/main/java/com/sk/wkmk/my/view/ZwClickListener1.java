/*
 * Forwards a debounced click to ZwActivity.onClick, which branches on the view;
 * DebouncingOnClickListener drops repeat clicks made too quickly.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZwClickListener1 extends DebouncingOnClickListener {
    final ZwActivity_ViewBinding binding;
    final ZwActivity activity;

    ZwClickListener1(ZwActivity_ViewBinding binding, ZwActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
