/*
 * Opens QuestionActivity for a tapped question in MyQuestionActivity's list. It passes the
 * question id and waits for a result.
 */
package com.sk.wkmk.my.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.play.bean.VideoQuestionEntity;
import com.sk.wkmk.play.view.QuestionActivity;

class MyQuestionItemClickListener implements AdapterView.OnItemClickListener {

    MyQuestionActivity activity;

    MyQuestionItemClickListener(MyQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, QuestionActivity.class);
        // The item is read from listView's adapter by position, so position must match that
        // adapter's current items.
        VideoQuestionEntity.QuestionsBean mQuestion = (VideoQuestionEntity.QuestionsBean) activity.listView.getAdapter().getItem(position);
        intent.putExtra("questionid", mQuestion.getQuestionid());
        // The position is saved on the activity before launch, so the activity can tell which row
        // the returned result belongs to.
        activity.position = position;
        // Android returns the result to the activity's onActivityResult with request code 9001.
        activity.startActivityForResult(intent, 9001);
    }
}
