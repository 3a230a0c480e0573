/*
 * Receives a page of questions from the network and shows it on the activity; page 1 builds a
 * fresh adapter for the list, while later pages append to the existing one.
 */
package com.sk.wkmk.play.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.adapter.QuestionAnswerAdapter;
import com.sk.wkmk.play.bean.QuestionInfoListEntity;

class QuestionListSubscriber2 extends NetworkSubscriber {
    final QuestionActivity activity;

    QuestionListSubscriber2(QuestionActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object questions) {
        onListLoaded((QuestionInfoListEntity) questions);
    }

    public void onListLoaded(QuestionInfoListEntity questions) {
        super.onNext(questions);
        if (questions != null) {
            activity.showQuestion(questions);
            // Later pages append to the adapter created when pageNo was 1, so page 1 must have
            // loaded first.
            if (activity.pageNo == 1) {
                activity.questionAdapter = new QuestionAnswerAdapter(questions.getQuestions(), activity);
                activity.listView.setAdapter(activity.questionAdapter);
            } else {
                activity.questionAdapter.appendItems(questions.getQuestions());
            }
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Clearing the flag lets the scroll listener start the next page load.
        activity.requesting = false;
    }
}
