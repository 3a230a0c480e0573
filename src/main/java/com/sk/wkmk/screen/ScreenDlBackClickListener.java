/*
 * Click listener for the back view. The debouncing base class filters repeated clicks and passes
 * the rest to doClick, which forwards them to ScreenDlActivity.onClick.
 */
package com.sk.wkmk.screen;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScreenDlBackClickListener extends DebouncingOnClickListener {
    final ScreenDlActivity_ViewBinding binding;
    final ScreenDlActivity activity;

    ScreenDlBackClickListener(ScreenDlActivity_ViewBinding binding, ScreenDlActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
