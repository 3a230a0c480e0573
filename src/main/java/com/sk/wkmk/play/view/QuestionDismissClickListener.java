/*
 * Cancel button of the question recording popup: only dismisses the popup and uploads nothing.
 */
package com.sk.wkmk.play.view;

import android.view.View;

/**
 * 问答留言录音,取消按钮
 */
class QuestionDismissClickListener implements View.OnClickListener {
    final VideoQuestionFragment fragment;

    QuestionDismissClickListener(VideoQuestionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.recordPopup.dismiss();
    }
}
