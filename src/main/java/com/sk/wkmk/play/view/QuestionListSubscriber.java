/*
 * Receives one page of questions from a network request and shows it in the fragment's list, then
 * clears the fragment's in-flight flag when the request completes.
 */
package com.sk.wkmk.play.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.adapter.VideoQuestionAdapter;
import com.sk.wkmk.play.bean.VideoQuestionEntity;

/**
 * 问答列表
 */
class QuestionListSubscriber extends NetworkSubscriber {
    final VideoQuestionFragment fragment;

    QuestionListSubscriber(VideoQuestionFragment fragment, Context context){
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        showQuestionList((VideoQuestionEntity) o);
    }

    public void showQuestionList(VideoQuestionEntity entity) {
        super.onNext(entity);
        if (entity != null) {
            // Page 1 installs a fresh adapter, replacing earlier rows; later pages append to the
            // adapter built for page 1.
            if (fragment.pageNo == 1) {
                fragment.adapter = new VideoQuestionAdapter(fragment.getActivity(), entity.getQuestions());
                fragment.listView.setAdapter(fragment.adapter);
            } else {
                fragment.adapter.appendItems(entity.getQuestions());
            }
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Clearing this lets the scroll listener request the next page.
        fragment.requesting = false;
    }
}
