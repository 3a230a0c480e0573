/*
 * Carries one entry of TextListEntity's docfilelist as plain fields, each with a getter and setter
 * that store and return the value unchanged, with no checks or derived values.
 */
package com.sk.wkmk.resources.entity;

public class TextEntity {

    private int collects;
    private String createdate;
    /**
     * A separate int from fileid; the class keeps no link between the two, so each must be set on
     * its own.
     */
    private int downloadid;
    private int downloads;
    /**
     * Stored exactly as given; nothing here normalizes case or a leading dot.
     */
    private String fileext;
    private int fileid;
    private int hits;
    /**
     * A float here, while TextInfoEntity keeps its score as an int, so moving a value from this
     * class to that one needs a cast that drops the fraction, e.g. 4.5f becomes 4.
     */
    private float score;
    private String title;
    private String unitname;
    private String username;

    public int getCollects() {
        return collects;
    }

    public String getCreatedate() {
        return createdate;
    }

    public int getDownloadid() {
        return downloadid;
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

    public void setDownloadid(int downloadid) {
        this.downloadid = downloadid;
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
