/*
 * Course card shared by several grids. Everything is read-only except the three statistics, which
 * have setters so a card can be updated in place without reloading the list. filmid is an int,
 * while filmletid and wkflag are kept as strings.
 */
package com.sk.wkmk.home.bean;

/**
 * 课程卡片：课程列表、比赛作品、我的课程等网格共用的一条课程
 */
public class CourseComEntity {

    private int filmid;
    private String filmletid;
    private String wkflag;
    private String sketch;
    private String title;
    private String actors;
    private String unitname;
    /**
     * 浏览数、收藏数、评分：播放页返回后由 CourseGridViewAdapter.refreshFromPreferences 更新
     */
    private int counts;
    private int collects;
    private float score;

    public int getFilmid() {
        return filmid;
    }

    public String getFilmletid() {
        return filmletid;
    }

    public String getWkflag() {
        return wkflag;
    }

    public String getSketch() {
        return sketch;
    }

    public String getTitle() {
        return title;
    }

    public String getActors() {
        return actors;
    }

    public String getUnitname() {
        return unitname;
    }

    public int getCounts() {
        return counts;
    }

    /**
     * Only counts, collects and score can be changed after loading; the other fields stay as
     * filled.
     */
    public void setCounts(int counts) {
        this.counts = counts;
    }

    public int getCollects() {
        return collects;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
