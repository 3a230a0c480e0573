/*
 * Handles clicks reported by the player view's own callback by finishing PlayerActivity. The
 * clicked view is ignored.
 */
package com.sk.wkmk.player;

import android.view.View;

import com.sk.wkmk.player.view.PlayerClickListener;

/**
 * 播放器上的返回按钮：关闭播放页
 */
class JcClickListener implements PlayerClickListener {
    final PlayerActivity activity;

    JcClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerClick(View v) {
        activity.finish();
    }
}
