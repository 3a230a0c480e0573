/*
 * Holds one film item for the home grid. The fields are filled from the home response's indexfilms
 * list and displayed through FilmGridAdapter. HomeFragment.onItemClick reads every field back and
 * copies it into a RecordVideoEntity history row.
 */
package com.sk.wkmk.home.entity;

public class GridViewEntity {
    private String actors;
    private int collects;
    private int counts;
    private int downloads;
    /**
     * HomeFragment.onItemClick passes filmid to PlayerActivity as the "id" extra and also copies
     * it into the history record.
     */
    private int filmid;
    /**
     * score is the only fractional field; it is copied unchanged into RecordVideoEntity.setScore.
     */
    private float score;
    private String sketch;
    private String title;
    private String unitname;
    private String updatetime;

    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public int getCollects() {
        return collects;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public int getDownloads() {
        return downloads;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public int getFilmid() {
        return filmid;
    }

    public void setFilmid(int filmid) {
        this.filmid = filmid;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getSketch() {
        return sketch;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
