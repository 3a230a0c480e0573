/*
 * Forwards clicks on tv4, the option returning dlid "3", to ScreenDlActivity.onClick after the
 * debouncing base class has let them through.
 */
package com.sk.wkmk.screen;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScreenDlTv4ClickListener extends DebouncingOnClickListener {
    final ScreenDlActivity_ViewBinding binding;
    final ScreenDlActivity activity;

    ScreenDlTv4ClickListener(ScreenDlActivity_ViewBinding binding, ScreenDlActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
