/*
 * Holds the teachers who built a course, each with an avatar, a name and a unit. The class has
 * only getters, so each field keeps whatever the filling code stored, and a field stays null if
 * the source left it out.
 */
package com.sk.wkmk.course.bean;

import java.util.List;

/**
 * 课程详情—承建教师—Bean类。teacherlist 在设置前为 null。
 */
public class CourseDetailsTeacherEntity {

    private List<TeacherlistBean> teacherlist;

    public List<TeacherlistBean> getTeacherlist() {
        return teacherlist;
    }

    /**
     * 一位教师：头像、姓名和所在单位
     */
    public static class TeacherlistBean {

        /**
         * photo is an image address; username and unitname are display text.
         */
        private String photo;
        private String username;
        private String unitname;

        public String getPhoto() {
            return photo;
        }

        public String getUsername() {
            return username;
        }

        public String getUnitname() {
            return unitname;
        }
    }
}
