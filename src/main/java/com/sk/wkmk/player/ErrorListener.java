/*
 * On a playback error, the what and extra codes are logged and a toast is shown. Returning false
 * tells MediaPlayer the error was not handled, so MediaPlayer then calls its completion listener.
 */
package com.sk.wkmk.player;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.sk.wkmk.util2.Logger;

/**
 * 录音回放出错：提示并记日志
 */
class ErrorListener implements MediaPlayer.OnErrorListener {
    final PlayerActivity activity;

    ErrorListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Logger.log("--play--", "error: " + what + "," + extra);
        Toast.makeText(activity, "播放失败", Toast.LENGTH_SHORT).show();
        return false;
    }
}
