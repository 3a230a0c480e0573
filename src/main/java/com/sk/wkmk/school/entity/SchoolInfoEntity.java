/*
 * Holds the detail data SchoolInfoActivity shows: the name, the sketch passed to Picasso, the
 * user, film and document counts, and the description handed to the info fragment. It has the same
 * fields as SchoolEntity except unitid, plus descript, and is Serializable with version id 1.
 */
package com.sk.wkmk.school.entity;

import java.io.Serializable;

public class SchoolInfoEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private int users;
	private int films;
	private int docs;
	private String descript;
	private String unitname;
	private String sketch;
	public String getDescript() {
		return descript;
	}
	public int getDocs() {
		return docs;
	}
	public int getFilms() {
		return films;
	}
	public String getSketch() {
		return sketch;
	}
	public String getUnitname() {
		return unitname;
	}
	public int getUsers() {
		return users;
	}
	public void setDescript(String string) {
		this.descript = string;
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
	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}
	public void setUsers(int users) {
		this.users = users;
	}
	

	
}
