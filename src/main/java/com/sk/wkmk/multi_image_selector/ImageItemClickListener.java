/*
 * Routes grid taps to the activity. It uses the adapter's own position mapping, so the camera cell
 * is told apart exactly as it is when drawn.
 */
package com.sk.wkmk.multi_image_selector;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点拍照格打开相机；点图片即返回该图片。
 */
class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final MultiImageSelectorActivity activity;

    ImageItemClickListener(MultiImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = activity.adapter.getItem(position);
        // Null only for the camera cell.
        if (path == null) {
            activity.openCamera();
        } else {
            activity.finishWithResult(path);
        }
    }
}
