/*
 * Toggles recording in the question popup. The fragment's recorder field is the shared state that
 * QuestionTimerTask and the popup dismiss listener also read. A tap with no recorder starts one
 * and the timer. A tap while it records stops it and saves the path and seconds. A tap while a
 * recorder exists but is not recording does nothing.
 */
package com.sk.wkmk.play.view;

import android.view.View;
import android.widget.ImageView;

import com.czt.mp3recorder.MP3Recorder;
import com.sk.wkmk.R;

import java.io.File;
import java.io.IOException;

/**
 * 问答留言录音,启动/停止
 */
class RecordToggleClickListener implements View.OnClickListener {
    final VideoQuestionFragment fragment;
    final File file;
    final ImageView imageView;
    final View playbackView;

    RecordToggleClickListener(VideoQuestionFragment fragment, File file, ImageView imageView, View playbackView) {
        this.fragment = fragment;
        this.file = file;
        this.imageView = imageView;
        this.playbackView = playbackView;
    }

    @Override
    public void onClick(View view) {
        if (fragment.recorder == null) {
            try {
                fragment.counter = 0;
                // The counter restarts at 0, and the timer's first tick comes a second later, by
                // which time recorder is set.
                fragment.handler.postDelayed(fragment.timerTask, 1000);
                fragment.recorder = new MP3Recorder(file);
                fragment.recorder.start();
                imageView.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.start_playing));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (fragment.recorder.isRecording()) {
            imageView.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.start_recording));
            fragment.recorder.stop();
            // Saves where the MP3 was written, for the later upload.
            fragment.recordPath = file.getAbsolutePath();
            // replyType takes the seconds counted, for example 12 after twelve timer ticks.
            fragment.replyType = fragment.counter;
            // Clearing recorder stops the timer task from rescheduling and lets the next tap start
            // a new recording.
            fragment.recorder = null;
            playbackView.setVisibility(View.VISIBLE);
        }
    }
}
