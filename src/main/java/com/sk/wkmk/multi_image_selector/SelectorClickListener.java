/*
 * Back button handler: closes the picker without setting a result, so the caller gets
 * RESULT_CANCELED and no select_result extra.
 */
package com.sk.wkmk.multi_image_selector;

import android.view.View;

/**
 * 返回：不选图片直接关闭。
 */
class SelectorClickListener implements View.OnClickListener {
    final MultiImageSelectorActivity activity;

    SelectorClickListener(MultiImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
