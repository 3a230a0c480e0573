/*
 * Debounced click listener that passes the clicked view straight to SearchSchoolActivity.onClick;
 * the Butterknife base class filters rapid repeated clicks before doClick is reached.
 */
package com.sk.wkmk.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchSchoolClickListener extends DebouncingOnClickListener {
    final SearchSchoolActivity_ViewBinding binding;
    final SearchSchoolActivity activity;

    SearchSchoolClickListener(SearchSchoolActivity_ViewBinding binding, SearchSchoolActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
