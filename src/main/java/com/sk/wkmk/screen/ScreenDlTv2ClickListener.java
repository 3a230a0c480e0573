/*
 * Forwards clicks on tv2, the option returning dlid "1", to ScreenDlActivity.onClick after the
 * debouncing base class has let them through.
 */
package com.sk.wkmk.screen;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScreenDlTv2ClickListener extends DebouncingOnClickListener {
    final ScreenDlActivity_ViewBinding binding;
    final ScreenDlActivity activity;

    ScreenDlTv2ClickListener(ScreenDlActivity_ViewBinding binding, ScreenDlActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
