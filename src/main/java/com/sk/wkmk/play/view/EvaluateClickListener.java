/*
 * Debounced click handler for the evaluate screen: ButterKnife's DebouncingOnClickListener filters
 * repeated taps, then doClick passes the tapped view on to the fragment's own onClick.
 */
package com.sk.wkmk.play.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 评价界面--点击事件
 */
class EvaluateClickListener extends DebouncingOnClickListener {
    final VideoEvaluateFragment_ViewBinding binding;
    final VideoEvaluateFragment fragment;

    EvaluateClickListener(VideoEvaluateFragment_ViewBinding binding, VideoEvaluateFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
