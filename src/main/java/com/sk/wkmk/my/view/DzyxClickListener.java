/*
 * Debounced click handler that forwards every accepted click, with the clicked view, to
 * DzyxActivity.onClick; the stored binding is never read.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DzyxClickListener extends DebouncingOnClickListener {
    final DzyxActivity activity;
    final DzyxActivity_ViewBinding binding;

    DzyxClickListener(DzyxActivity_ViewBinding dzyxActivity_ViewBinding, DzyxActivity dzyxActivity) {
        this.binding = dzyxActivity_ViewBinding;
        this.activity = dzyxActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
