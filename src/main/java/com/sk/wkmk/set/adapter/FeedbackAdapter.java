package com.sk.wkmk.set.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sk.wkmk.R;
import com.sk.wkmk.set.entity.FeedbackEntity;

import java.util.List;

/**
 * 我的反馈列表：反馈内容与时间，有回复时显示回复内容与时间。
 */
public class FeedbackAdapter extends BaseAdapter {

    private List<FeedbackEntity> feedbacks;

    private Context context;

    public FeedbackAdapter(List<FeedbackEntity> feedbacks, Context context) {
        this.feedbacks = feedbacks;
        this.context = context;
    }

    /**
     * 第 0 页替换全部数据，其余页追加。
     */
    public void updateData(List<FeedbackEntity> list, int pageNum) {
        if (pageNum == 0) {
            feedbacks.clear();
        }
        if (list != null) {
            feedbacks.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return feedbacks.size();
    }

    @Override
    public FeedbackEntity getItem(int position) {
        return feedbacks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_set_feedback, parent, false);
            holder = new ViewHolder();
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_feedback_content);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_feedback_date);
            holder.replyLayout = convertView.findViewById(R.id.ll_feedback_reply);
            holder.replyView = (TextView) convertView.findViewById(R.id.tv_feedback_reply);
            holder.replyDateView = (TextView) convertView.findViewById(R.id.tv_feedback_reply_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FeedbackEntity entity = feedbacks.get(position);
        holder.contentView.setText(entity.getContent());
        holder.dateView.setText(entity.getCreatedate());
        if (TextUtils.isEmpty(entity.getReplycontent())) {
            holder.replyLayout.setVisibility(View.GONE);
        } else {
            holder.replyLayout.setVisibility(View.VISIBLE);
            holder.replyView.setText(entity.getReplycontent());
            holder.replyDateView.setText(entity.getReplydate());
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView contentView;
        TextView dateView;
        View replyLayout;
        TextView replyView;
        TextView replyDateView;
    }
}
