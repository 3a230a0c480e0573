/*
 * Starts the MediaPlayer that reports it is prepared. It uses the player passed in, not one held
 * by the activity.
 */
package com.sk.wkmk.player;

import android.media.MediaPlayer;

/**
 * 录音准备好后开始回放
 */
class PreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayerActivity activity;

    PreparedListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
