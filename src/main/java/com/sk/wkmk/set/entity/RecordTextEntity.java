/*
 * Persists one browsed document as a row of the ActiveAndroid table RecordTextEntity: a file id,
 * title, extension, user name, creation date, the hits, downloads and collects counters, and a
 * float score. RecordTextFragment loads every row with a Select and deletes rows one at a time by
 * the id that the Model base class supplies. The accessors only copy values, and the counters are
 * not range-checked.
 */
package com.sk.wkmk.set.entity;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "RecordTextEntity")
public class RecordTextEntity extends Model {
    @Column
    private int collects;

    @Column
    private String createdate;

    @Column
    private int downloads;

    @Column
    private String fileext;

    @Column
    private int fileid;

    @Column
    private int hits;

    @Column
    private float score;

    @Column
    private String title;

    private String unitname;

    @Column
    private String username;

    public int getCollects() {
        return collects;
    }

    public String getCreatedate() {
        return createdate;
    }

    public int getDownloads() {
        return downloads;
    }

    public String getFileext() {
        return fileext;
    }

    public int getFileid() {
        return fileid;
    }

    public int getHits() {
        return hits;
    }

    public float getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public String getUnitname() {
        return unitname;
    }

    public String getUsername() {
        return username;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public void setFileext(String fileext) {
        this.fileext = fileext;
    }

    public void setFileid(int fileid) {
        this.fileid = fileid;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
