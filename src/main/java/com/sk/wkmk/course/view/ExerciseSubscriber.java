/*
 * Shows each parsed exercise reply in the activity's grid, and resets the activity's loading state
 * when the request completes.
 */
package com.sk.wkmk.course.view;

import android.content.Context;

import com.sk.wkmk.api.NetworkSubscriber;
import com.sk.wkmk.home.adapter.ExerciseAdapter;
import com.sk.wkmk.home.bean.ExerciseEntity;

import java.util.List;

class ExerciseSubscriber extends NetworkSubscriber {
    final ExerciseActivity activity;
    ExerciseSubscriber(ExerciseActivity activity,Context context){
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object entity) {
        showList((ExerciseEntity)entity);
    }

    public void showList(ExerciseEntity entity){
        super.onNext(entity);
        if(entity != null && entity.getAssessmentlist() != null){
            List<ExerciseEntity.AssessmentlistBean> list = entity.getAssessmentlist();
            // Page 1 builds a new adapter, which replaces any earlier list; later pages are
            // appended to the existing adapter.
            if(activity.page == 1){
                activity.exerciseAdapter = new ExerciseAdapter(activity,list);
                activity.mGridView.setAdapter(activity.exerciseAdapter);
            }else {
                activity.exerciseAdapter.addAssessments(list);
            }
            // Fewer than 10 items marks the last page, so the scroll listener stops asking for
            // more.
            if (list.size() < 10)
                activity.loading = false;
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        activity.requesting = false;
        activity.refresh.setRefreshing(false);
        // The empty view is attached here, once a request has finished.
        activity.mGridView.setEmptyView(activity.em);
    }
}
