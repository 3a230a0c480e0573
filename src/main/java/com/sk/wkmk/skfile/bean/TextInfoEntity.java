/*
 * Holds a document's counts, score and author details, with getters only. A field that is never
 * filled reads as 0, 0.0 or null, so callers see zero counts rather than an error.
 */
package com.sk.wkmk.skfile.bean;

/**
 * 文档详情：浏览、收藏、下载数，评分，财富值和作者
 */
public class TextInfoEntity {

    private int hits;
    private int collects;
    private int downloads;
    private float score;
    private int caifu;
    private String photo;
    private String username;
    private String unitname;

    public int getHits() {
        return hits;
    }

    public int getCollects() {
        return collects;
    }

    public int getDownloads() {
        return downloads;
    }

    public float getScore() {
        return score;
    }

    public int getCaifu() {
        return caifu;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUsername() {
        return username;
    }

    public String getUnitname() {
        return unitname;
    }
}
