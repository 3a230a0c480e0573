/*
 * ButterKnife debounced listener for an NcActivity view. After repeat taps are filtered, each
 * click is passed unchanged to activity.onClick.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NcClickListener2 extends DebouncingOnClickListener {
    final NcActivity_ViewBinding binding;
    final NcActivity activity;

    NcClickListener2(NcActivity_ViewBinding binding, NcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
