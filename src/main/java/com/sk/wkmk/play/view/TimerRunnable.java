/*
 * One-second ticker: while activity.recorder is non-null it increments lastScrollState, shows the
 * new value in titleView and reposts itself; a null recorder ends the loop.
 */
package com.sk.wkmk.play.view;

class TimerRunnable implements Runnable {
    final QuestionActivity activity;

    TimerRunnable(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.recorder != null) {
            activity.lastScrollState++;
            activity.titleView.setText(String.valueOf(activity.lastScrollState));
            activity.handler.postDelayed(this, 1000);
        }
    }
}
