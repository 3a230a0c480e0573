/*
 * Debounced click listener that hands the clicked view to SearchActivity.onClick unchanged; the
 * Butterknife base class swallows quick repeat clicks before doClick is ever called.
 */
package com.sk.wkmk.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchActivityClickListener2 extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchActivityClickListener2(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
