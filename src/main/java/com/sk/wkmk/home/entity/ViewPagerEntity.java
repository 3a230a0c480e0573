/*
 * Describes one carousel image. HomeFragment loads url with Picasso into a RollPagerView page and,
 * on tap, sends imgid as the "id" extra; sketch is not read there.
 */
package com.sk.wkmk.home.entity;

public class ViewPagerEntity {
    private int imgid;
    private String sketch;
    private String url;

    public int getImgid() {
        return imgid;
    }

    public String getSketch() {
        return sketch;
    }

    public String getUrl() {
        return url;
    }

    public void setImgid(int imgid) {
        this.imgid = imgid;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
