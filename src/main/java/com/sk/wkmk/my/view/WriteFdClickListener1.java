/*
 * Forwards a debounced click to WriteFdActivity.onClick, which dispatches by view;
 * DebouncingOnClickListener ignores repeat clicks that come too quickly.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteFdClickListener1 extends DebouncingOnClickListener {
    final WriteFdActivity_ViewBinding binding;
    final WriteFdActivity activity;

    WriteFdClickListener1(WriteFdActivity_ViewBinding binding, WriteFdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
