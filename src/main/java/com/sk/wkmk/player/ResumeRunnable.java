/*
 * Resumes playback by clicking the video view's start button from code, then sets resumeFlag to 1.
 */
package com.sk.wkmk.player;

/**
 * 回到播放页时继续播放离开时暂停的视频
 */
class ResumeRunnable implements Runnable {
    final PlayerActivity activity;

    ResumeRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.videoView.startButton.performClick();
        activity.resumeFlag = 1;
    }
}
