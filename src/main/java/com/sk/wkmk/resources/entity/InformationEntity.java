/*
 * Carries the fields of one news item as plain values, each with a getter and setter that store
 * and return it unchanged; InformationListEntity holds these in its newslist.
 */
package com.sk.wkmk.resources.entity;

public class InformationEntity {
    private String author;
    /**
     * Kept as a raw string; nothing here parses or checks its format.
     */
    private String createdate;
    private String digest;
    /**
     * Plain int counter that starts at 0; this class never increments it, so it changes only
     * through setHits.
     */
    private int hits;
    private int newsid;
    private String newstype;
    private String title;

    public String getAuthor() {
        return author;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getDigest() {
        return digest;
    }

    public int getHits() {
        return hits;
    }

    public int getNewsid() {
        return newsid;
    }

    public String getNewstype() {
        return newstype;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setNewsid(int newsid) {
        this.newsid = newsid;
    }

    public void setNewstype(String newstype) {
        this.newstype = newstype;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
