/*
 * Carries filmletlist, which AnthologyFragment hands to its adapter when this type reaches its
 * subscriber. Only the wrapper, not the list, is null-checked there.
 */
package com.sk.wkmk.player.entity;

import java.util.List;

public class PlayerAnthListEntity {
	private List<PlayerAnthEntity> filmletlist;

	public List<PlayerAnthEntity> getFilmletlist() {
		return filmletlist;
	}

	public void setFilmletlist(List<PlayerAnthEntity> filmletlist) {
		this.filmletlist = filmletlist;
	}
}
