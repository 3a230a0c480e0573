/*
 * Carries one record's details as nineteen fields, each with a plain getter and setter and no
 * validation or logic. The text fields include the title, sketch, description, film path and
 * photo. The counters include views, downloads, collects and score users. Some flags, such as
 * iscollection, addscore and isloginview, are kept as strings, so a caller compares text values
 * rather than booleans. Nothing here parses, converts or defaults a value, so every field reads
 * back exactly as it was set, and unset ones stay null or zero.
 */
package com.sk.wkmk.play.bean;

public class VideoExplainEntity {
    private int counts;
    private String wxshare;
    private String username;
    private String descript;
    private String filmpath;
    /**
     * The only fractional field; the counts (counts, downloads, collects, scoreusers) and userid
     * are ints.
     */
    private float score;
    private int userid;
    private int scoreusers;
    private String unitname;
    private int downloads;
    /**
     * Held as a String, unlike userid, which is an int.
     */
    private String filmletid;
    private int collects;
    private String photo;
    private String iscollection;
    private String addscore;
    private String share;
    private String sketch;
    private String title;
    private String isloginview;

    public String getWxshare() {
        return wxshare;
    }

    public void setWxshare(String wxshare) {
        this.wxshare = wxshare;
    }

    public String getIsloginview() {
        return isloginview;
    }

    public void setIsloginview(String isloginview) {
        this.isloginview = isloginview;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public int getCollects() {
        return collects;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public int getDownloads() {
        return downloads;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getScoreusers() {
        return scoreusers;
    }

    public void setScoreusers(int scoreusers) {
        this.scoreusers = scoreusers;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getFilmletid() {
        return filmletid;
    }

    public void setFilmletid(String filmletid) {
        this.filmletid = filmletid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSketch() {
        return sketch;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public String getFilmpath() {
        return filmpath;
    }

    public void setFilmpath(String filmpath) {
        this.filmpath = filmpath;
    }

    public String getIscollection() {
        return iscollection;
    }

    public void setIscollection(String iscollection) {
        this.iscollection = iscollection;
    }

    public String getAddscore() {
        return addscore;
    }

    public void setAddscore(String addscore) {
        this.addscore = addscore;
    }
}
