/*
 * When the popup it is attached to closes, stops and drops any running recorder. QuestionTimerTask
 * then stops too, since it reschedules only while recorder is set.
 */
package com.sk.wkmk.play.view;

import android.widget.PopupWindow;

/**
 * 问答留言录音---popup关闭事件
 */
class RecorderPopupDismissListener implements PopupWindow.OnDismissListener {

    final VideoQuestionFragment fragment;

    RecorderPopupDismissListener(VideoQuestionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        if(fragment.recorder!=null){
            fragment.recorder.stop();
            fragment.recorder=null;
        }
    }
}
