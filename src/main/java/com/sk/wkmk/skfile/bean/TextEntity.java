package com.sk.wkmk.skfile.bean;

/**
 * 文档
 */
public class TextEntity {

    private int downloadid;
    private int fileid;
    private String fileext;
    private String title;
    private String username;
    private String unitname;
    private int hits;
    private int collects;
    private float score;
    private int downloads;
    private String createdate;

    public int getDownloadid() {
        return downloadid;
    }

    public int getFileid() {
        return fileid;
    }

    public String getFileext() {
        return fileext;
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

    public int getHits() {
        return hits;
    }

    public int getCollects() {
        return collects;
    }

    public float getScore() {
        return score;
    }

    public int getDownloads() {
        return downloads;
    }

    public String getCreatedate() {
        return createdate;
    }
}
