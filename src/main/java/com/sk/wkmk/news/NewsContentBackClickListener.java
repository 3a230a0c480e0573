/*
 * Debounced click listener set on the back view by NewsContentActivity_ViewBinding. Each accepted
 * click calls onClickBack, which finishes the activity; the binding reference is stored but not
 * read.
 */
package com.sk.wkmk.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsContentBackClickListener extends DebouncingOnClickListener {
    final NewsContentActivity activity;
    final NewsContentActivity_ViewBinding binding;

    NewsContentBackClickListener(NewsContentActivity_ViewBinding newsContentActivity_ViewBinding, NewsContentActivity newsContentActivity) {
        this.binding = newsContentActivity_ViewBinding;
        this.activity = newsContentActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickBack(view);
    }
}
