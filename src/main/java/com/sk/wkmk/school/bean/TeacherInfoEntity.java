/*
 * Read-only teacher details: photo, name, unit name, a vods count and descripturl, exposed only
 * through getters. Unset strings are null and vods is 0.
 */
package com.sk.wkmk.school.bean;

/**
 * 教师详情
 */
public class TeacherInfoEntity {

    private String photo;
    private String username;
    private String unitname;
    private int vods;
    private String descripturl;

    public String getPhoto() {
        return photo;
    }

    public String getUsername() {
        return username;
    }

    public String getUnitname() {
        return unitname;
    }

    public int getVods() {
        return vods;
    }

    public String getDescripturl() {
        return descripturl;
    }
}
