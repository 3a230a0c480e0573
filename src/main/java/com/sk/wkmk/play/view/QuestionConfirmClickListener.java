/*
 * Confirm button of the question recording popup: closes the popup first, then has the fragment
 * upload the recorded audio through uploadRecord.
 */
package com.sk.wkmk.play.view;

import android.view.View;

/**
 * 问答留言录音,确定上传
 */
class QuestionConfirmClickListener implements View.OnClickListener {
    final VideoQuestionFragment fragment;

    QuestionConfirmClickListener(VideoQuestionFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view) {
        fragment.recordPopup.dismiss();
        fragment.uploadRecord();
    }
}
