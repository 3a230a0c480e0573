/*
 * Abstract serializable holder of a name, a code and a description with plain accessors.
 * Redeclaring equals, hashCode and toString as abstract makes every concrete subclass define them.
 */
package com.util.bo;

import java.io.Serializable;

public abstract class BaseObject implements Serializable {
	private String name = "";
	/**
	 * New instances start with this code and with empty strings for name and description.
	 */
	private String code = "EDV";
	private String description = "";

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public abstract boolean equals(Object o);

	@Override
	public abstract int hashCode();

	@Override
	public abstract String toString();

}
