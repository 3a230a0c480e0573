package com.sk.wkmk.resources.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.resources.entity.QuestionInfoEntity;
import com.sk.wkmk.resources.entity.QuestionInfoListEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 问题的回答列表：头像、姓名、日期，文字或语音时长；点中的一条高亮
 */
public class QuestionAdapter extends BaseAdapter {
    private List<QuestionInfoEntity> answers;
    private Context context;
    private int selectedIndex = -1;

    public QuestionAdapter(List<QuestionInfoEntity> answers, Context context) {
        this.answers = answers;
        this.context = context;
    }

    /**
     * 第 0 页替换列表，其余页追加；列表就是调用方传进来的那一个
     */
    public void setData(List<QuestionInfoEntity> list, int pageNum) {
        if (pageNum == 0) {
            answers.clear();
        }
        if (list != null) {
            answers.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 按问题里记下的位置高亮点中的回答
     */
    public void updateData(QuestionInfoListEntity question) {
        selectedIndex = question.getSelectedIndex();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return answers.size();
    }

    @Override
    public QuestionInfoEntity getItem(int position) {
        return answers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_resources_answer, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        QuestionInfoEntity answer = answers.get(position);
        Picasso.with(context).load(TextUtils.isEmpty(answer.getUserphoto()) ? null : answer.getUserphoto()).placeholder(R.mipmap.teacher_loading)
                .error(R.mipmap.teacher_loading).into(holder.photo);
        holder.name.setText(answer.getUsername());
        holder.date.setText(answer.getCreatedate());
        if ("1".equals(answer.getType())) {
            holder.content.setText(answer.getContent());
        } else {
            holder.content.setText("语音 " + answer.getTimelength() + "\"");
        }
        convertView.setBackgroundColor(context.getResources().getColor(
                position == selectedIndex ? R.color.c_select : R.color.white));
        return convertView;
    }

    private static class ViewHolder {
        ImageView photo;
        TextView name;
        TextView date;
        TextView content;

        ViewHolder(View v) {
            photo = (ImageView) v.findViewById(R.id.answer_photo);
            name = (TextView) v.findViewById(R.id.answer_name);
            date = (TextView) v.findViewById(R.id.answer_date);
            content = (TextView) v.findViewById(R.id.answer_content_text);
        }
    }
}
