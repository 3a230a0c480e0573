package com.sk.wkmk.multi_image_selector;

import android.view.View;

import com.sk.wkmk.R;

/**
 * 返回：不选图片直接关闭；完成：交回已选图片。
 */
class SelectorClickListener implements View.OnClickListener {
    final MultiImageSelectorActivity activity;

    SelectorClickListener(MultiImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mis_commit) {
            activity.finishWithResult();
        } else {
            activity.finish();
        }
    }
}
