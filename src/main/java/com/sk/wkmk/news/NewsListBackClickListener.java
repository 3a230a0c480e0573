package com.sk.wkmk.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener on the list screen's back view. Each accepted click goes to
 * NewsListActivity.onClick, which finishes the activity; the binding reference is stored but never
 * used.
 */
class NewsListBackClickListener extends DebouncingOnClickListener {
    final NewsListActivity activity;
    final NewsListActivity_ViewBinding binding;

    NewsListBackClickListener(NewsListActivity_ViewBinding newsListActivity_ViewBinding, NewsListActivity newsListActivity) {
        this.binding = newsListActivity_ViewBinding;
        this.activity = newsListActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
