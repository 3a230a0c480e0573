/*
 * Sends a click that ButterKnife's DebouncingOnClickListener lets through to the fragment's
 * onClick with the clicked view, the same handler the first question listener uses.
 */
package com.sk.wkmk.play.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoQuestionSecondClickListener extends DebouncingOnClickListener {
    final VideoQuestionFragment_ViewBinding binding;
    final VideoQuestionFragment fragment;

    VideoQuestionSecondClickListener(VideoQuestionFragment_ViewBinding binding, VideoQuestionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
