/*
 * Wraps a course list as a list of shared CourseComEntity items, exposed through a plain getter
 * and setter that do no copying.
 */
package com.sk.wkmk.course.bean;

import com.sk.wkmk.home.bean.CourseComEntity;

import java.util.List;

/**
 * 课程列表—Bean类
 */
public class CourseListEntity {

    private List<CourseComEntity> filmlist;

    public List<CourseComEntity> getFilmlist() {
        return filmlist;
    }

    public void setFilmlist(List<CourseComEntity> filmlist) {
        this.filmlist = filmlist;
    }
}
