/*
 * Read-only holder of a unit's teachers: each TeacherlistBean carries a numeric userid, a name and
 * a vods count, exposed only through getters.
 */
package com.sk.wkmk.school.bean;

import java.util.List;

/**
 * 单位详情-教师列表
 */
public class OrganizationInfoTeacherEntity {

    private List<TeacherlistBean> teacherlist;

    /**
     * Null when no list was set.
     */
    public List<TeacherlistBean> getTeacherlist() {
        return teacherlist;
    }

    /**
     * 教师条目
     */
    public static class TeacherlistBean {

        private int userid;
        private String username;
        private int vods;

        public int getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public int getVods() {
            return vods;
        }
    }
}
