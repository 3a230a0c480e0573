/*
 * Handles each page of questions returned for the question activity. A first page replaces the
 * list's adapter, while later pages are appended to it. A page with fewer than ten questions
 * clears the loading flag, so the scroll listener stops paging. Completion clears the requesting
 * flag and stops the refresh spinner.
 */
package com.sk.wkmk.my.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.play.adapter.VideoQuestionAdapter;
import com.sk.wkmk.play.bean.VideoQuestionEntity;

class MyQuestionSubscriber extends NetworkSubscriber {

    MyQuestionActivity activity;

    MyQuestionSubscriber(MyQuestionActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        showQuestions((VideoQuestionEntity) o);
    }

    public void showQuestions(VideoQuestionEntity entity) {
        super.onNext(entity);
        if (entity != null) {
            if (activity.page == 1) {
                activity.adapter = new VideoQuestionAdapter(activity, entity.getQuestions());
                activity.listView.setAdapter(activity.adapter);
            } else {
                activity.adapter.appendItems(entity.getQuestions());
            }
            // For example, seven questions is under ten, so scrolling requests no further page.
            if (entity.getQuestions().size() < 10) {
                activity.loading = false;
            }
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        activity.requesting = false;
        activity.refresh.setRefreshing(false);
    }
}
