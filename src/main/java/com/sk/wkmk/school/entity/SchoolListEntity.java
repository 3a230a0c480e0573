/*
 * Wraps a list of SchoolEntity together with type and keyword strings; the getter returns the
 * stored list itself and does not copy it.
 */
package com.sk.wkmk.school.entity;

import java.util.List;

public class SchoolListEntity {

	private String type;
	private String keywords;
	private List<SchoolEntity> schoollist;
	public String getKeywords() {
		return keywords;
	}
	public List<SchoolEntity> getSchoollist() {
		return schoollist;
	}
	public String getType() {
		return type;
	}
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	public void setSchoollist(List<SchoolEntity> schoollist) {
		this.schoollist = schoollist;
	}
	public void setType(String type) {
		this.type = type;
	}
	
}
