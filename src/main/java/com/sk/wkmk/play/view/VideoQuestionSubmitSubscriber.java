/*
 * After a question is accepted with result "1", clears the fragment's questionwrite input and
 * reloads from page 1. Any other result, null included, leaves the typed text and the list
 * unchanged.
 */
package com.sk.wkmk.play.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.SuccessStringEntity;

class VideoQuestionSubmitSubscriber extends NetworkSubscriber {
    final VideoQuestionFragment fragment;

    VideoQuestionSubmitSubscriber(VideoQuestionFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object result) {
        onWriteSuccess((SuccessStringEntity) result);
    }

    public void onWriteSuccess(SuccessStringEntity result) {
        super.onNext(result);
        if (result != null && "1".equals(result.getResult())) {
            fragment.pageNo = 1;
            fragment.questionwrite.setText("");
            fragment.loadQuestions();
        }
    }
}
