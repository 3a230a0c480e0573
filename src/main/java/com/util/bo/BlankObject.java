/*
 * Serializable, cloneable pair of a title string and a content string whose equality depends on
 * the title alone.
 */
package com.util.bo;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;

public class BlankObject implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;
	private String title;
	private String content;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * The result is true only for another BlankObject with the same title, whatever its content. A
	 * null argument or another type gives false, and two null titles count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof BlankObject))
			return false;
		BlankObject blankObject = (BlankObject) obj;
		return new EqualsBuilder().append(this.title, blankObject.title).isEquals();
	}
}
