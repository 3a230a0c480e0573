/*
 * Holds one tip value. CommentFragment shows a failure toast when it is 0 and refreshes the rows
 * otherwise.
 */
package com.sk.wkmk.player.entity;

public class CommentTipEntity {
	private int tip;

	public int getTip() {
		return tip;
	}

	public void setTip(int tip) {
		this.tip = tip;
	}
}
