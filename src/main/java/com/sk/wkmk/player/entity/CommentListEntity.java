/*
 * Wraps one page of comments. CommentFragment posts an empty instance with each page request, and
 * its dataResult subscriber takes this type to read discusslist.
 */
package com.sk.wkmk.player.entity;

import java.util.List;

public class CommentListEntity {
	private List<CommentEntity> discusslist;

	public List<CommentEntity> getDiscusslist() {
		return discusslist;
	}

	public void setDiscusslist(List<CommentEntity> discusslist) {
		this.discusslist = discusslist;
	}
}
