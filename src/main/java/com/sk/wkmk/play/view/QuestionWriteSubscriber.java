/*
 * After a text question is accepted with result "1", clears the questionwrite input and reloads
 * from page 1, so the list is rebuilt; any other result keeps the typed text.
 */
package com.sk.wkmk.play.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.SuccessStringEntity;

class QuestionWriteSubscriber extends NetworkSubscriber {
    final QuestionActivity activity;

    QuestionWriteSubscriber(QuestionActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object result) {
        onWriteSuccess((SuccessStringEntity) result);
    }

    public void onWriteSuccess(SuccessStringEntity result) {
        super.onNext(result);
        if (result != null && "1".equals(result.getResult())) {
            activity.pageNo = 1;
            activity.questionwrite.setText("");
            activity.loadQuestions();
        }
    }
}
