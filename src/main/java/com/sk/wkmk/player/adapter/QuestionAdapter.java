/*
 * Renders a lesson's questions with PostAdapter, using text or voice length as the body and the
 * answer count as the note.
 */
package com.sk.wkmk.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sk.wkmk.player.entity.QuestionEntity;
import com.sk.wkmk.resources.adapter.PostAdapter;

import java.util.List;

/**
 * 提问列表：头像、姓名、日期，文字或语音时长，回答数
 */
public class QuestionAdapter extends PostAdapter<QuestionEntity> {

	public QuestionAdapter(Context context, List<QuestionEntity> questions) {
		super(context, questions);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		QuestionEntity question = getItem(position);
		// The note here is never null, so the answer-count line is always visible.
		return post(convertView, parent, question.getUserphoto(), question.getUsername(), question.getCreatedate(),
				content(question.getType(), question.getContent(), question.getTimelength()),
				question.getAnswercount() + "人回答");
	}
}
