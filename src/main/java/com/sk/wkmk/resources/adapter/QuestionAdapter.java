/*
 * Lists a question's answers through PostAdapter without a note line, tinting one answer's row to
 * mark the chosen one.
 */
package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.QuestionInfoEntity;
import com.sk.wkmk.resources.entity.QuestionInfoListEntity;

import java.util.List;

/**
 * 问题的回答列表：头像、姓名、日期，文字或语音时长；点中的一条高亮
 */
public class QuestionAdapter extends PostAdapter<QuestionInfoEntity> {
    /**
     * -1 matches no row, so nothing is tinted until updateData runs.
     */
    private int selectedIndex = -1;

    public QuestionAdapter(List<QuestionInfoEntity> answers, Context context) {
        super(context, answers);
    }

    /**
     * 按问题里记下的位置高亮点中的回答
     */
    public void updateData(QuestionInfoListEntity question) {
        // Only the index is taken from the question; the answer list itself is left unchanged.
        selectedIndex = question.getSelectedIndex();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuestionInfoEntity answer = getItem(position);
        View row = post(convertView, parent, answer.getUserphoto(), answer.getUsername(), answer.getCreatedate(),
                content(answer.getType(), answer.getContent(), answer.getTimelength()), null);
        // Both colors are set on every bind so recycled rows drop an earlier tint.
        row.setBackgroundColor(context.getResources().getColor(
                position == selectedIndex ? R.color.c_select : R.color.white));
        return row;
    }
}
