/*
 * Opens QuestionActivity for the tapped question. It passes the question's id as the "questionid"
 * extra and saves the tapped row in fragment.itemPosition for use when the result comes back.
 */
package com.sk.wkmk.play.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sk.wkmk.play.bean.VideoQuestionEntity;

/**
 * 问答列表--点击事件
 */
class QuestionItemClickListener implements AdapterView.OnItemClickListener {

    final VideoQuestionFragment fragment;

    QuestionItemClickListener(VideoQuestionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(fragment.getActivity(), QuestionActivity.class);
        // The item is read from the list's adapter rather than the AdapterView argument, and the
        // cast assumes every item is a QuestionsBean.
        intent.putExtra("questionid",((VideoQuestionEntity.QuestionsBean) fragment.listView.getAdapter().getItem(i)).getQuestionid());
        fragment.itemPosition = i;
        // The result reaches the fragment's onActivityResult tagged with request code 9001.
        fragment.startActivityForResult(intent, 9001);
    }
}
