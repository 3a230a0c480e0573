package com.sk.wkmk.course.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced Butter Knife listener for the image preview screen. doClick forwards the clicked view
 * to ImagePreviewNetActivity.onClick, and rapid repeat clicks are ignored by the base.
 */
class ImagePreviewClickListener extends DebouncingOnClickListener {

    final ImagePreviewNetActivity_ViewBinding binding;
    final ImagePreviewNetActivity activity;

    ImagePreviewClickListener(ImagePreviewNetActivity_ViewBinding binding, ImagePreviewNetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
