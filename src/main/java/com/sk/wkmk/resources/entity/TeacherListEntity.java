/*
 * Pairs a list of TeacherEntity users with areano and keywords strings; unlike TeacherEntity it is
 * not Serializable, and the list is stored by reference.
 */
package com.sk.wkmk.resources.entity;

import java.util.List;

public class TeacherListEntity {

    private String areano;
    private String keywords;
    private List<TeacherEntity> userlist;

    public String getAreano() {
        return areano;
    }

    public String getKeywords() {
        return keywords;
    }

    public List<TeacherEntity> getUserlist() {
        return userlist;
    }

    public void setAreano(String areano) {
        this.areano = areano;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setUserlist(List<TeacherEntity> userlist) {
        this.userlist = userlist;
    }
}
