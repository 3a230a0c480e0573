/*
 * Resets the recording popup: it sets the title back to its "tap to start recording" prompt and
 * hides the view passed in, which keeps its layout space while hidden.
 */
package com.sk.wkmk.play.view;

import android.view.View;

class RecordResetClickListener implements View.OnClickListener {
    final QuestionActivity activity;
    final View view;

    RecordResetClickListener(QuestionActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        activity.titleView.setText("点击开始录音");
        view.setVisibility(View.INVISIBLE);
    }
}
