/*
 * Debounced click listener forwarding the clicked view to SearchActivity.onClick as is;
 * DebouncingOnClickListener drops rapid repeated clicks, so doClick runs once per burst.
 */
package com.sk.wkmk.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchActivityClickListener3 extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchActivityClickListener3(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
