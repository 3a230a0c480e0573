/*
 * One comment row as listed by CommentFragment. It is a plain holder with getters and setters:
 * CommentAdapter reads it for display, and the row's click handler reads its discussid to build a
 * request.
 */
package com.sk.wkmk.player.entity;

public class CommentEntity {
	private String content;//内容
	private String createdate;//创建时间
	/**
	 * Sent as "discussid" when a row's click fires in CommentFragment. It is an int, so a value
	 * that was never set reads as 0.
	 */
	private int discussid;//ID
	private String photo;
	private int tip;
	private String username;//姓名
	public String getContent() {
		return content;
	}
	public String getCreatedate() {
		return createdate;
	}
	public int getDiscussid() {
		return discussid;
	}
	public String getPhoto() {
		return photo;
	}
	public int getTip() {
		return tip;
	}
	public String getUsername() {
		return username;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	public void setDiscussid(int discussid) {
		this.discussid = discussid;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setTip(int tip) {
		this.tip = tip;
	}
	public void setUsername(String username) {
		this.username = username;
	}
}
