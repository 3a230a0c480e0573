/*
 * Debounced click handler for the explain screen: DebouncingOnClickListener filters repeated taps
 * and doClick passes each accepted one to the fragment's onClick.
 */
package com.sk.wkmk.play.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 讲课视频--讲解界面--点击事件
 */
class ExplainThirdClickListener extends DebouncingOnClickListener {
    final VideoExplainFragment_ViewBinding binding;
    final VideoExplainFragment fragment;

    ExplainThirdClickListener(VideoExplainFragment_ViewBinding binding, VideoExplainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
