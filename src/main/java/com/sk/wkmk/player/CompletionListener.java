/*
 * When a recording finishes, recordState is reset to 0 and the stop button is swapped back for the
 * play button, so the next tap can start playback again.
 */
package com.sk.wkmk.player;

import android.media.MediaPlayer;
import android.view.View;

/**
 * 录音回放完毕：停止计时，显示播放按钮
 */
class CompletionListener implements MediaPlayer.OnCompletionListener {
    final PlayerActivity activity;

    CompletionListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.recordState = 0;
        activity.playButton.setVisibility(View.VISIBLE);
        activity.stopButton.setVisibility(View.GONE);
    }
}
