/*
 * Stops and drops the activity's recorder when the popup closes, so no recording keeps running
 * without its popup.
 */
package com.sk.wkmk.play.view;

import android.widget.PopupWindow;

/**
 * popup关闭监听事件
 */
class ActivityPopupDismissListener implements PopupWindow.OnDismissListener {
    final QuestionActivity activity;

    ActivityPopupDismissListener(QuestionActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        if(activity.recorder!=null){
            activity.recorder.stop();
            // With the field set to null, later checks treat the activity as not recording.
            activity.recorder=null;
        }
    }
}
