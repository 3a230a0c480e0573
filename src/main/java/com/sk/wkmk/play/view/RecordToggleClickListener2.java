/*
 * A single button that starts and stops MP3 recording into a fixed file. The activity's recorder
 * field holds the state: null means idle, and non-null means a recording is in progress. Stopping
 * saves the file path and type on the activity and shows the stop view.
 */
package com.sk.wkmk.play.view;

import android.view.View;
import android.widget.ImageView;

import com.sk.wkmk.R;

import java.io.File;
import java.io.IOException;

class RecordToggleClickListener2 implements View.OnClickListener {
    final QuestionActivity activity;
    final File outputFile;
    final ImageView indicator;
    final View stopView;

    RecordToggleClickListener2(QuestionActivity activity, File outputFile, ImageView indicator, View stopView) {
        this.activity = activity;
        this.outputFile = outputFile;
        this.indicator = indicator;
        this.stopView = stopView;
    }

    @Override
    public void onClick(View v) {
        // 开始录音
        if (activity.recorder == null) {
            try {
                // lastScrollState is set to zero and delayRunnable is scheduled one second later.
                // Whatever value lastScrollState holds when recording stops is saved as fileType.
                activity.lastScrollState = 0;
                activity.handler.postDelayed(activity.delayRunnable, 1000);
                activity.recorder = new com.czt.mp3recorder.MP3Recorder(outputFile);
                activity.recorder.start();
                indicator
                        .setImageDrawable(activity
                                .getResources()
                                .getDrawable(
                                        R.mipmap.start_playing));
            } catch (IOException e) {
                // If the recorder fails to start, the field goes back to null so the next tap can
                // try again.
                activity.recorder = null;
                e.printStackTrace();
            }
        }
        // 停止录音
        else if (activity.recorder.isRecording()) {
            // This runs only when a recorder exists and is recording; otherwise the tap does
            // nothing.
            indicator
                    .setImageDrawable(activity
                            .getResources()
                            .getDrawable(
                                    R.mipmap.start_recording));
            activity.recorder.stop();
            activity.filePath = outputFile.getAbsolutePath();
            activity.fileType = activity.lastScrollState;
            // Clearing the field returns to the idle state, so the next tap records again into the
            // same outputFile.
            activity.recorder = null;
            stopView.setVisibility(View.VISIBLE);
        }
    }
}
