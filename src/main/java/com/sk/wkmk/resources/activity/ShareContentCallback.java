/*
 * Builds the share text for a document when sharing runs, reading the activity's current
 * textContent and joining its title and share field with one space.
 */
package com.sk.wkmk.resources.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

/**
 * 分享文档时，正文为标题加文档链接
 */
class ShareContentCallback implements ShareContentCustomizeCallback {
    final TextInfoActivity activity;

    ShareContentCallback(TextInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        paramsToShare.setText(activity.textContent.getTitle() + " " + activity.textContent.getShare());
    }
}
