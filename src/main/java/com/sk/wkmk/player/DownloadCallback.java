/*
 * Receives the result of a thumbnail download for PlayerActivity. A success only logs the saved
 * file's path, and an error only logs with code 100211. Cancel and finish do nothing, so this
 * callback never changes the activity's state.
 */
package com.sk.wkmk.player;

import com.sk.wkmk.util2.Logger;

import java.io.File;

import org.xutils.common.Callback;

/**
 * 下载视频的缩略图（存为 coursebox/<时间>.png），失败只记日志
 */
class DownloadCallback implements Callback.CommonCallback<File> {
    final PlayerActivity activity;

    DownloadCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File result) {
        Logger.log("--download--", "thumbnail " + result.getPath());
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Logger.logError(100211, "thumbnail: " + ex);
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
