/*
 * Builds the share text for a lesson when sharing runs, reading the player activity's current
 * playerInfo and joining its title and share field with one space.
 */
package com.sk.wkmk.player;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

/**
 * 分享微课时，正文为标题加课程链接（简介是 HTML，不直接分享）
 */
class ShareCustomizer implements ShareContentCustomizeCallback {
    final PlayerActivity activity;

    ShareCustomizer(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        paramsToShare.setText(activity.playerInfo.getTitle() + " " + activity.playerInfo.getShare());
    }
}
