/*
 * Carries one film entry of VideoListEntity's filmlist as plain fields, from counts and ids to
 * title, sketch, actors, unit name and update time, each behind a getter and setter with no
 * checks.
 */
package com.sk.wkmk.resources.entity;

public class VideoEntity {
    /**
     * Held as one string; this class does not split it into separate names.
     */
    private String actors;
    private int collects;
    private int counts;
    private int downloadid;
    private int downloads;
    /**
     * Separate from downloadid; the class keeps no relation between them, so each needs its own
     * setter call.
     */
    private int filmid;
    private float score;
    private String sketch;
    private String title;
    private String unitname;
    /**
     * Kept as a raw string; nothing here parses it or compares it to other times.
     */
    private String updatetime;
    /**
     * An int read through getActiveandroid; it is 0 until setActiveandroid is called, and no value
     * range is enforced.
     */
    private int activeandroid;

    public int getActiveandroid() {
        return activeandroid;
    }

    public String getActors() {
        return actors;
    }

    public int getCollects() {
        return collects;
    }

    public int getCounts() {
        return counts;
    }

    public int getDownloadid() {
        return downloadid;
    }

    public int getDownloads() {
        return downloads;
    }

    public int getFilmid() {
        return filmid;
    }

    public float getScore() {
        return score;
    }

    public String getSketch() {
        return sketch;
    }

    public String getTitle() {
        return title;
    }

    public String getUnitname() {
        return unitname;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setActiveandroid(int activeandroid) {
        this.activeandroid = activeandroid;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setDownloadid(int downloadid) {
        this.downloadid = downloadid;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public void setFilmid(int filmid) {
        this.filmid = filmid;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
