/*
 * Home page response: two course lists, the carousel entries and the news headlines, each exposed
 * as the stored list, null when absent. The nested beans hold the carousel and news fields.
 */
package com.sk.wkmk.home.bean;

import java.util.List;

/**
 * 首页—Bean类：热门微课、热门微课程、轮播图和资讯标题
 */
public class HomeEntity {

    private List<CourseEntity> hotwk;
    private List<CourseEntity> hotwkc;
    private List<TopimgBean> topimg;
    private List<NewslistBean> newslist;

    public List<CourseEntity> getHotwk() {
        return hotwk;
    }

    public List<CourseEntity> getHotwkc() {
        return hotwkc;
    }

    public List<TopimgBean> getTopimg() {
        return topimg;
    }

    public List<NewslistBean> getNewslist() {
        return newslist;
    }

    /**
     * 轮播图：图片地址和点击后打开的网页地址
     */
    public static class TopimgBean {
        /**
         * sketch is the image address and url the page to open on tap.
         */
        private String sketch;
        private String url;

        public String getSketch() {
            return sketch;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One headline; newsid identifies the item and title is shown.
     */
    public static class NewslistBean {
        private int newsid;
        private String title;

        public int getNewsid() {
            return newsid;
        }

        public String getTitle() {
            return title;
        }
    }
}
