/*
 * Closes the activity's popup first and then starts uploadRecording, so the popup is gone before
 * the upload begins.
 */
package com.sk.wkmk.play.view;

import android.view.View;

class DismissAndRefreshClickListener implements View.OnClickListener {
    final QuestionActivity activity;

    DismissAndRefreshClickListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.uploadRecording();
    }
}
