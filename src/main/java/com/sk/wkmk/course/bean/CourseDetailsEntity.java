/*
 * Plain holder for course details, read only through getters; every field is null until the object
 * is filled from outside, and descripturl is a page address rather than the text itself.
 */
package com.sk.wkmk.course.bean;

/**
 * 课程详情—Bean类：标题、主讲、单位、简介网页地址和封面图
 */
public class CourseDetailsEntity {

    private String title;
    private String actors;
    private String unitname;
    private String descripturl;
    private String sketch;

    public String getTitle() {
        return title;
    }

    public String getActors() {
        return actors;
    }

    public String getUnitname() {
        return unitname;
    }

    public String getDescripturl() {
        return descripturl;
    }

    public String getSketch() {
        return sketch;
    }
}
