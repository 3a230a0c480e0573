/*
 * Second Lxdh click handler. It has no behaviour of its own and forwards the view to
 * LxdhActivity.onClick after debouncing.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LxdhClickListener2 extends DebouncingOnClickListener {

    final LxdhActivity_ViewBinding binding;
    final LxdhActivity activity;

    LxdhClickListener2(LxdhActivity_ViewBinding binding, LxdhActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
