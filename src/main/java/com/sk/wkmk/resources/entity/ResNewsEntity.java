/*
 * Carries a news item's title, type, file path and HTML content as plain strings, each stored and
 * returned unchanged.
 */
package com.sk.wkmk.resources.entity;

public class ResNewsEntity {

    private String filepath;
    /**
     * Holds HTML markup as received; this class does not render or alter it.
     */
    private String htmlcontent;
    private String newstype;
    private String title;

    public String getFilepath() {
        return filepath;
    }

    public String getHtmlcontent() {
        return htmlcontent;
    }

    public String getNewstype() {
        return newstype;
    }

    public String getTitle() {
        return title;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setHtmlcontent(String htmlcontent) {
        this.htmlcontent = htmlcontent;
    }

    public void setNewstype(String newstype) {
        this.newstype = newstype;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
