/*
 * Carries one page of the home response: films for the grid, news items and carousel images.
 * HomeFragment.dataResult treats a null indexfilms as a failed load. It checks newslist for null,
 * but uses topimg as given.
 */
package com.sk.wkmk.home.entity;

import java.util.List;

public class HomeEntity {
    private List<GridViewEntity> indexfilms;
    private List<NewsEntity> newslist;
    private List<ViewPagerEntity> topimg;


    public List<GridViewEntity> getIndexfilms() {
        return indexfilms;
    }

    public List<NewsEntity> getNewslist() {
        return newslist;
    }

    public List<ViewPagerEntity> getTopimg() {
        return topimg;
    }

    public void setIndexfilms(List<GridViewEntity> indexfilms) {
        this.indexfilms = indexfilms;

    }

    public void setNewslist(List<NewsEntity> newslist) {
        this.newslist = newslist;
    }

    public void setTopimg(List<ViewPagerEntity> topimg) {
        this.topimg = topimg;
    }

}
