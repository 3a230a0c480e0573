/*
 * Counts recording seconds: each message adds one second, shows it over 60 and asks the activity
 * for the next tick.
 */
package com.sk.wkmk.player;

import android.os.Handler;
import android.os.Message;

/**
 * 录音和回放的秒表：录音中每秒加一并显示"n/60"，再排下一秒
 */
class TimerHandler extends Handler {
    final PlayerActivity activity;

    TimerHandler(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other state drops the message without rescheduling, which ends the tick chain.
        if (activity.recordState == 1) {
            activity.recordSeconds++;
            activity.timerText.setText(activity.recordSeconds + "/60");
            activity.scheduleTick();
        }
    }
}
