/*
 * Resets the recording popup: restores the start prompt in the title and hides the view given at
 * construction.
 */
package com.sk.wkmk.play.view;

import android.view.View;

/**
 * 问答留言录音,重置提示
 */
class RecordStartClickListener implements View.OnClickListener {
    final VideoQuestionFragment fragment;
    final View view;

    RecordStartClickListener(VideoQuestionFragment fragment, View view){
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        fragment.popupTitle.setText("点击开始录音");
        // This hides the stored view, not the clicked view passed to onClick.
        this.view.setVisibility(View.INVISIBLE);
    }
}
