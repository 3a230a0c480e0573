/*
 * Forwards debounced clicks from a ModifyActivity view to activity.onClick. The ButterKnife base
 * class suppresses extra taps that arrive in quick succession.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyClickListener9 extends DebouncingOnClickListener {
    final ModifyActivity_ViewBinding binding;
    final ModifyActivity activity;

    ModifyClickListener9(ModifyActivity_ViewBinding binding, ModifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
