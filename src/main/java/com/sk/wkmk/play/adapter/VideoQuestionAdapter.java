/*
 * Lists questions. Each row shows a user name, a date, an answer count, and either text content or
 * a time length, chosen by the type field. Each row view is inflated once, scaled by AutoUtils,
 * and then reused through a holder kept in the view's tag. appendItems adds to the caller's own
 * list and redraws.
 */
package com.sk.wkmk.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.play.bean.VideoQuestionEntity;

import java.util.Collection;
import java.util.List;

public class VideoQuestionAdapter extends BaseAdapter  {

    private Context context;
    /**
     * The caller's list is kept by reference, so items added by appendItems also appear in the
     * caller's list.
     */
    private List<VideoQuestionEntity.QuestionsBean> questions;

    public VideoQuestionAdapter(Context context, List<VideoQuestionEntity.QuestionsBean> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return getQuestion(position);
    }

    public VideoQuestionEntity.QuestionsBean getQuestion(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoQuestionEntity.QuestionsBean question = questions.get(position);
        QuestionViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.fragment_video_question_listview_item, parent, false);
            holder = new QuestionViewHolder(convertView);
            convertView.setTag(holder);
            com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
        } else {
            holder = (QuestionViewHolder) convertView.getTag();
        }

        // Type "1" shows the text and hides the length, and any other type does the reverse. Both
        // visibilities are set on every bind because a recycled row may still show the other
        // layout. A null type throws here.
        if (question.getType().equals("1")) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.timeLengthText.setVisibility(View.GONE);
            holder.contentText.setText(question.getContent());
        } else {
            holder.timeLengthText.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.GONE);
            // A length of 30 shows as 30'.
            holder.timeLengthText.setText(String.valueOf(question.getTimelength()) + "'");
        }

        holder.userName.setText(question.getUsername());
        holder.createDate.setText(question.getCreatedate());
        // The count is followed by a fixed suffix meaning "people answered", so 3 shows as "3人回答".
        holder.answerCount.setText(String.valueOf(question.getAnswercount()) + "人回答");

        return convertView;
    }

    /**
     * A null collection adds nothing, but the list is still told to redraw.
     */
    public void appendItems(Collection<? extends VideoQuestionEntity.QuestionsBean> items) {

        if (items != null) {
            this.questions.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated, so binding a row does
     * not search the view hierarchy again.
     */
    private class QuestionViewHolder {
        private TextView userName;
        private TextView createDate;
        private TextView answerCount;
        private TextView contentText;
        private TextView timeLengthText;

        public QuestionViewHolder(View view) {
            userName = (TextView) view.findViewById(R.id.zz);
            createDate = (TextView) view.findViewById(R.id.sj);
            answerCount = (TextView) view.findViewById(R.id.hd);
            contentText = (TextView) view.findViewById(R.id.wtWz);
            timeLengthText = (TextView) view.findViewById(R.id.wtYy);
        }
    }
}
