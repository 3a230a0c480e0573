/*
 * Opens ExerciseInfoActivity for the tapped assessment, passing its ID under the "assessmentid"
 * extra that ExerciseInfoActivity reads on start.
 */
package com.sk.wkmk.course.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.home.bean.ExerciseEntity;

class ExerciseItemClickListener implements AdapterView.OnItemClickListener {
  final ExerciseActivity activity;

  ExerciseItemClickListener(ExerciseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The item is read from the grid's current adapter at the tapped position, so the cast expects
    // that adapter to hold AssessmentlistBean items.
    ExerciseEntity.AssessmentlistBean entity = (ExerciseEntity.AssessmentlistBean) activity.mGridView.getAdapter().getItem(position);
    Intent intent = new Intent(activity,ExerciseInfoActivity.class);
    intent.putExtra("assessmentid",entity.getAssessmentid());
    activity.startActivity(intent);
  }
}
