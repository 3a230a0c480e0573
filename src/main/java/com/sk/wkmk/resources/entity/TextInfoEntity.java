/*
 * Carries counts, an int score and photo, unit and user name strings as plain values, each read
 * and written unchanged through its getter and setter.
 */
package com.sk.wkmk.resources.entity;

public class TextInfoEntity {

    /**
     * Plain int with no range check; it reads 0 until set.
     */
    private int caifu;
    private int collects;
    private int downloads;
    private int hits;
    /**
     * Stored as given; nothing here loads or checks it.
     */
    private String photo;
    /**
     * An int, unlike TextEntity's float score; a TextEntity score passed to setScore needs a cast,
     * which drops the fraction, e.g. 3.8f becomes 3.
     */
    private int score;
    private String  unitname;
    private String username;

    public int getCaifu() {
        return caifu;
    }

    public int getCollects() {
        return collects;
    }

    public int getDownloads() {
        return downloads;
    }

    public int getHits() {
        return hits;
    }

    public String getPhoto() {
        return photo;
    }

    public int getScore() {
        return score;
    }

    public String getUnitname() {
        return unitname;
    }

    public String getUsername() {
        return username;
    }

    public void setCaifu(int caifu) {
        this.caifu = caifu;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
