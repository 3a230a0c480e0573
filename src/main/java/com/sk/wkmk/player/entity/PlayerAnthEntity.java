/*
 * One filmlet row in AnthologyFragment. A tapped instance is posted on the EventBus unchanged, so
 * subscribers get its filmletid, filmletname and orderindex.
 */
package com.sk.wkmk.player.entity;

public class PlayerAnthEntity {
	private int filmletid;//影片段id
	private String filmletname;//影片段名称
	private int orderindex;//排序
	public int getFilmletid() {
		return filmletid;
	}
	public String getFilmletname() {
		return filmletname;
	}
	public int getOrderindex() {
		return orderindex;
	}
	public void setFilmletid(int filmletid) {
		this.filmletid = filmletid;
	}
	public void setFilmletname(String filmletname) {
		this.filmletname = filmletname;
	}
	public void setOrderindex(int orderindex) {
		this.orderindex = orderindex;
	}
}
