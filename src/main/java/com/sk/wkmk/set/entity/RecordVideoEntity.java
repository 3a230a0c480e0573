/*
 * Persists one browsed video as a row of the ActiveAndroid table RecordVideoEntity, with every
 * field mapped to a column: film id, title, sketch, actors, unit name, update time, the counts,
 * downloads and collects counters, and a float score. RecordVideoFragment reads all rows with a
 * Select to fill its list, and removes them by their Model id when the records are cleared. The
 * accessors copy values without checks, and the update time stays a string.
 */
package com.sk.wkmk.set.entity;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "RecordVideoEntity")
public class RecordVideoEntity extends Model {
    @Column
    private String actors;

    @Column
    private int collects;

    @Column
    private int counts;

    @Column
    private int downloads;

    /**
     * filmid is a separate stored value, distinct from the row id that Model assigns when the row
     * is saved.
     */
    @Column
    private int filmid;

    @Column
    private float score;

    @Column
    private String sketch;

    @Column
    private String title;

    @Column
    private String unitname;

    @Column
    private String updatetime;

    public String getActors() {
        return actors;
    }

    public int getCollects() {
        return collects;
    }

    public int getCounts() {
        return counts;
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

    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public void setFilmid(int filmid) {
        this.filmid = filmid;
    }

    public void setScore(float score) {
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
