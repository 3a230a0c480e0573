/*
 * Debounced click listener that passes the clicked view straight to SearchActivity.onClick; the
 * Butterknife base class filters out rapid repeated clicks before doClick is reached.
 */
package com.sk.wkmk.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchActivityClickListener1 extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchActivityClickListener1(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
