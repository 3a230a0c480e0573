/*
 * Renders comments through PostAdapter.post with the like count as the note line, and sends taps
 * on that note to the listener given at construction.
 */
package com.sk.wkmk.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sk.wkmk.R;
import com.sk.wkmk.player.entity.CommentEntity;
import com.sk.wkmk.resources.adapter.PostAdapter;

import java.util.List;

/**
 * 评论列表：头像、姓名、日期、内容和点赞数；点赞数被点时交给 OnItemClickListener
 */
public class CommentAdapter extends PostAdapter<CommentEntity> {
	private OnItemClickListener listener;

	public CommentAdapter(List<CommentEntity> comments, Context context, OnItemClickListener listener) {
		super(context, comments);
		this.listener = listener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CommentEntity comment = getItem(position);
		View row = post(convertView, parent, comment.getPhoto(), comment.getUsername(), comment.getCreatedate(),
				comment.getContent(), "赞 " + comment.getTip());
		// Set on every bind, replacing the handler a recycled row still carries, so the captured
		// position always matches the row's current comment.
		row.findViewById(R.id.post_note).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the position is passed; the listener looks up the comment itself.
				listener.onItemClick(position);
			}
		});
		return row;
	}

	/**
	 * 点赞一条评论
	 */
	public interface OnItemClickListener {
		void onItemClick(int position);
	}
}
