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
import com.sk.wkmk.player.entity.CommentEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 评论列表：头像、姓名、日期、内容和点赞数；点赞数被点时交给 OnItemClickListener
 */
public class CommentAdapter extends BaseAdapter {
	private List<CommentEntity> comments;
	private Context context;
	private OnItemClickListener listener;

	public CommentAdapter(List<CommentEntity> comments, Context context, OnItemClickListener listener) {
		this.comments = comments;
		this.context = context;
		this.listener = listener;
	}

	/**
	 * 第 0 页替换列表，其余页追加；列表就是调用方传进来的那一个
	 */
	public void setData(List<CommentEntity> list, int pageNum) {
		if (pageNum == 0) {
			comments.clear();
		}
		if (list != null) {
			comments.addAll(list);
		}
		notifyDataSetChanged();
	}

	public void updateData(List<CommentEntity> list, int pageNum) {
		setData(list, pageNum);
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public CommentEntity getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_player_comment, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CommentEntity comment = comments.get(position);
		Picasso.with(context).load(TextUtils.isEmpty(comment.getPhoto()) ? null : comment.getPhoto()).placeholder(R.mipmap.teacher_loading)
				.error(R.mipmap.teacher_loading).into(holder.photo);
		holder.name.setText(comment.getUsername());
		holder.date.setText(comment.getCreatedate());
		holder.content.setText(comment.getContent());
		holder.tip.setText("赞 " + comment.getTip());
		holder.tip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemClick(position);
				}
			}
		});
		return convertView;
	}

	/**
	 * 点赞一条评论
	 */
	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	private static class ViewHolder {
		ImageView photo;
		TextView name;
		TextView date;
		TextView content;
		TextView tip;

		ViewHolder(View v) {
			photo = (ImageView) v.findViewById(R.id.comment_photo);
			name = (TextView) v.findViewById(R.id.comment_name);
			date = (TextView) v.findViewById(R.id.comment_date);
			content = (TextView) v.findViewById(R.id.comment_content);
			tip = (TextView) v.findViewById(R.id.comment_tip);
		}
	}
}
