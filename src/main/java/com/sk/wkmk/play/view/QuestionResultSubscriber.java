/*
 * After a question is posted, a result of "1" reloads the question list from the first page; null
 * or any other result changes nothing.
 */
package com.sk.wkmk.play.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.bean.SuccessStringEntity;

/**
 * 问答提问---结果
 */
class QuestionResultSubscriber extends NetworkSubscriber {
    final VideoQuestionFragment fragment;

    QuestionResultSubscriber(VideoQuestionFragment fragment, Context context){
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        handleQuestionResult((SuccessStringEntity)o);
    }

    public void handleQuestionResult(SuccessStringEntity result) {
        super.onNext(result);
        if (result!=null && "1".equals(result.getResult())) {
            // Reset before loading, because QuestionListSubscriber replaces the adapter only when
            // pageNo is 1.
            fragment.pageNo = 1;
            fragment.loadQuestions();
        }
    }
}
