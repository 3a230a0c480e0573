/*
 * Counts recording seconds: each run adds one to the fragment's counter, shows it in the popup
 * title and schedules itself again a second later.
 */
package com.sk.wkmk.play.view;

/**
 * 定时器
 */
class QuestionTimerTask implements Runnable {
    final VideoQuestionFragment fragment;

    QuestionTimerTask(VideoQuestionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // When recorder is null the task does not reschedule, which ends the loop.
        if (fragment.recorder!=null) {
            fragment.counter++;
            fragment.popupTitle.setText(String.valueOf(fragment.counter));
            fragment.handler.postDelayed(this, 1000);
        }
    }
}
