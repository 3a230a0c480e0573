/*
 * One question row in QuestionFragment's list. It is a plain holder read by QuestionAdapter for
 * display, and its questionid is forwarded when the row is tapped. The int fields stay 0 and the
 * String fields null until a setter runs.
 */
package com.sk.wkmk.player.entity;

public class QuestionEntity {
	private int answercount;//回答数量
	private String content;//问题内容
	private String createdate;//创建时间
	private String mp3path;//MP3地址
	/**
	 * Passed to QuestionActivity as the int extra "questionid"; a value never set is forwarded as
	 * 0.
	 */
	private int questionid;//问题id
	private int timelength;//时长
	private String type;//内容类型
	private String username;//姓名
	private String userphoto;//头像地址
	public int getAnswercount() {
		return answercount;
	}
	public String getContent() {
		return content;
	}
	public String getCreatedate() {
		return createdate;
	}
	public String getMp3path() {
		return mp3path;
	}
	public int getQuestionid() {
		return questionid;
	}
	public int getTimelength() {
		return timelength;
	}
	public String getType() {
		return type;
	}
	public String getUsername() {
		return username;
	}
	public String getUserphoto() {
		return userphoto;
	}
	public void setAnswercount(int answercount) {
		this.answercount = answercount;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	public void setMp3path(String mp3path) {
		this.mp3path = mp3path;
	}
	public void setQuestionid(int questionid) {
		this.questionid = questionid;
	}
	public void setTimelength(int timelength) {
		this.timelength = timelength;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setUserphoto(String userphoto) {
		this.userphoto = userphoto;
	}
}
