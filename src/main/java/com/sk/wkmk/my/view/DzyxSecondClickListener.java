/*
 * Behaves the same as DzyxClickListener: each debounced click is passed with its view to
 * DzyxActivity.onClick, and the binding reference is kept but unused.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DzyxSecondClickListener extends DebouncingOnClickListener {
    final DzyxActivity activity;
    final DzyxActivity_ViewBinding binding;

    DzyxSecondClickListener(DzyxActivity_ViewBinding dzyxActivity_ViewBinding, DzyxActivity dzyxActivity) {
        this.binding = dzyxActivity_ViewBinding;
        this.activity = dzyxActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
