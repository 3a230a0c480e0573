/*
 * Holds one school's summary for a list: its unit id, name, sketch image and counts of users,
 * films and documents. It is Serializable with a fixed serialVersionUID of 1, so the serialized
 * form stays readable as long as the fields do not change.
 */
package com.sk.wkmk.school.entity;

import java.io.Serializable;

public class SchoolEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	private int unitid;
	private int users;
	private int films;
	private int docs;
	private String unitname;
	private String sketch;
	public int getDocs() {
		return docs;
	}
	public int getFilms() {
		return films;
	}
	public String getSketch() {
		return sketch;
	}
	public int getUnitid() {
		return unitid;
	}
	public String getUnitname() {
		return unitname;
	}
	public int getUsers() {
		return users;
	}
	public void setDocs(int docs) {
		this.docs = docs;
	}
	public void setFilms(int films) {
		this.films = films;
	}
	public void setSketch(String sketch) {
		this.sketch = sketch;
	}
	public void setUnitid(int unitid) {
		this.unitid = unitid;
	}
	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}
	public void setUsers(int users) {
		this.users = users;
	}
	
	
}
