/*
 * Sends a debounced click to CollectionActivity.onClick, which branches on the view;
 * DebouncingOnClickListener discards repeat clicks that come in quick succession.
 */
package com.sk.wkmk.my.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectionClickListener3 extends DebouncingOnClickListener {
    final CollectionActivity_ViewBinding binding;
    final CollectionActivity activity;

    CollectionClickListener3(CollectionActivity_ViewBinding binding, CollectionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
