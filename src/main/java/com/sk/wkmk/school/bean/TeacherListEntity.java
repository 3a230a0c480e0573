/*
 * Holds a teacher-list response: the keywords and areano strings alongside a list of TeacherEntity
 * rows from the resources package.
 */
package com.sk.wkmk.school.bean;

import com.sk.wkmk.resources.entity.TeacherEntity;

import java.util.List;

/**
 * 教师列表
 */
public class TeacherListEntity {

    private String keywords;
    private String areano;
    /**
     * Stored by reference and null until set. Callers should check for null before iterating.
     */
    private List<TeacherEntity> userlist;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getAreano() {
        return areano;
    }

    public void setAreano(String areano) {
        this.areano = areano;
    }

    public List<TeacherEntity> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<TeacherEntity> userlist) {
        this.userlist = userlist;
    }

}
