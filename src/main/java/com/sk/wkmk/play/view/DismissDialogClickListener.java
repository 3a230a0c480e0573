/*
 * On click it only closes the activity's popup window, with no upload or other follow-up work.
 */
package com.sk.wkmk.play.view;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final QuestionActivity activity;

    DismissDialogClickListener(QuestionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
