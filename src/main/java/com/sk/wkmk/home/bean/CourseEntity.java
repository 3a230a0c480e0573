/*
 * One home-page course entry read through getters only: film id, cover address, title, presenter
 * name and unit.
 */
package com.sk.wkmk.home.bean;

/**
 * 首页热门微课/微课程的一条课程
 */
public class CourseEntity {

    private int filmid;
    private String sketch;
    private String title;
    private String username;
    private String unitname;

    public int getFilmid() {
        return filmid;
    }

    public String getSketch() {
        return sketch;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public String getUnitname() {
        return unitname;
    }
}
