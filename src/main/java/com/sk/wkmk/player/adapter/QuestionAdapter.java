package com.sk.wkmk.player.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.player.entity.QuestionEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 提问列表：头像、姓名、日期，文字或语音时长，回答数
 */
public class QuestionAdapter extends BaseAdapter {
	private Context context;
	private List<QuestionEntity> questions;

	public QuestionAdapter(Context context, List<QuestionEntity> questions) {
		this.context = context;
		this.questions = questions;
	}

	/**
	 * 第 0 页替换列表，其余页追加；列表就是调用方传进来的那一个
	 */
	public void setData(List<QuestionEntity> list, int pageNum) {
		if (pageNum == 0) {
			questions.clear();
		}
		if (list != null) {
			questions.addAll(list);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return questions.size();
	}

	@Override
	public QuestionEntity getItem(int position) {
		return questions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_player_question, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		QuestionEntity question = questions.get(position);
		Picasso.with(context).load(TextUtils.isEmpty(question.getUserphoto()) ? null : question.getUserphoto()).placeholder(R.mipmap.teacher_loading)
				.error(R.mipmap.teacher_loading).into(holder.photo);
		holder.name.setText(question.getUsername());
		holder.date.setText(question.getCreatedate());
		if ("1".equals(question.getType())) {
			holder.content.setText(question.getContent());
		} else {
			holder.content.setText("语音 " + question.getTimelength() + "\"");
		}
		holder.answers.setText(question.getAnswercount() + "人回答");
		return convertView;
	}

	private static class ViewHolder {
		ImageView photo;
		TextView name;
		TextView date;
		TextView content;
		TextView answers;

		ViewHolder(View v) {
			photo = (ImageView) v.findViewById(R.id.question_photo);
			name = (TextView) v.findViewById(R.id.question_name);
			date = (TextView) v.findViewById(R.id.question_date);
			content = (TextView) v.findViewById(R.id.question_content);
			answers = (TextView) v.findViewById(R.id.question_answers);
		}
	}
}
