/*
 * Debounced click handler for OutWebActivity. The ButterKnife base class drops rapid repeat taps,
 * and doClick passes the clicked view to activity.onClick.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutWebClickListener1 extends DebouncingOnClickListener {
    final OutWebActivity_ViewBinding binding;
    final OutWebActivity activity;

    OutWebClickListener1(OutWebActivity_ViewBinding binding, OutWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
