/*
 * Debounced click listener that sends the clicked view directly to SearchActivity.onClick; the
 * Butterknife base class ignores fast repeated clicks before calling doClick here.
 */
package com.sk.wkmk.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchActivityClickListener4 extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchActivityClickListener4(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
