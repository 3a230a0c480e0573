/*
 * Film detail record handed to PlayerInfoFragment in its arguments under "info". Implementing
 * Serializable is what lets it travel in a Bundle and come back through getSerializable. The
 * fragment copies counts, collects, downloads, score, caifu, photo, username, unitname and
 * descript into views, and uses userid to request the author. All fields are plain values with
 * getters and setters; ints default to 0 and Strings to null until set.
 */
package com.sk.wkmk.player.entity;

import java.io.Serializable;

public class PlayerInfoEntity implements Serializable {
	/**
	 * Fixed id for Java serialization; changing it makes instances serialized with the old value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String addscore;
	private int caifu;//财富
	private int collects;//收藏数
	private int counts;
	/**
	 * Rendered through Html.fromHtml in PlayerInfoFragment, so its tags show as formatting rather
	 * than as text.
	 */
	private String descript;//简介（HTML格式）
	private int downloads;//下载数
	/**
	 * Held as a String here, while PlayerAnthEntity keeps filmletid as an int, so comparing the
	 * two needs a conversion.
	 */
	private String filmletid;//影片段id
	private String filmpath;//影片地址
	private String iscollection;//是否被收藏
	private String photo;
	/**
	 * Shown with String.valueOf, so 4.5f displays as "4.5" and a whole value such as 4f as "4.0".
	 */
	private float score;//评分
	private int scoreusers;//评分人数
	private String share;
	private String sketch;
	private String title;//标题
	private String unitname;//单位名称
	/**
	 * Sent as "userid" in PlayerInfoFragment's author request; if never set it is sent as 0.
	 */
	private int userid;//用户id
	private String username;//用户姓名
	public String getAddscore() {
		return addscore;
	}
	public int getCaifu() {
		return caifu;
	}
	public int getCollects() {
		return collects;
	}
	public int getCounts() {
		return counts;
	}
	public String getDescript() {
		return descript;
	}
	public int getDownloads() {
		return downloads;
	}
	public String getFilmletid() {
		return filmletid;
	}
	public String getFilmpath() {
		return filmpath;
	}
	public String getIscollection() {
		return iscollection;
	}
	public String getPhoto() {
		return photo;
	}
	public float getScore() {
		return score;
	}
	public int getScoreusers() {
		return scoreusers;
	}
	public String getShare() {
		return share;
	}
	public String getSketch() {
		return sketch;
	}
	public String getTitle() {
		return title;
	}
	public String getUnitname() {
		return unitname;
	}
	public int getUserid() {
		return userid;
	}
	public String getUsername() {
		return username;
	}
	public void setAddscore(String addscore) {
		this.addscore = addscore;
	}
	public void setCaifu(int caifu) {
		this.caifu = caifu;
	}
	public void setCollects(int collects) {
		this.collects = collects;
	}
	public void setCounts(int counts) {
		this.counts = counts;
	}
	public void setDescript(String descript) {
		this.descript = descript;
	}
	public void setDownloads(int downloads) {
		this.downloads = downloads;
	}
	public void setFilmletid(String filmletid) {
		this.filmletid = filmletid;
	}
	public void setFilmpath(String filmpath) {
		this.filmpath = filmpath;
	}
	public void setIscollection(String iscollection) {
		this.iscollection = iscollection;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setScore(float score) {
		this.score = score;
	}
	public void setScoreusers(int scoreusers) {
		this.scoreusers = scoreusers;
	}
	public void setShare(String share) {
		this.share = share;
	}
	public void setSketch(String sketch) {
		this.sketch = sketch;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}
	public void setUserid(int userid) {
		this.userid = userid;
	}
	public void setUsername(String username) {
		this.username = username;
	}
}
