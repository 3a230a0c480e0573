/*
 * Holds the favorites reply: a list of collected items, each with download and film ids, title,
 * sketch, actors and unit name, a score and two counts. All fields are exposed through getters
 * only.
 */
package com.sk.wkmk.my.bean;

import java.util.List;

/**
 * 收藏列表
 */
public class CollectionEntity {
    private List<CollectlistBean> collectlist;

    public List<CollectlistBean> getCollectlist() {
        return collectlist;
    }

    public static class CollectlistBean {
        private int downloadid;
        private String filmid;
        private String sketch;
        private String title;
        private String actors;
        private String unitname;
        /**
         * The fields use mixed types: score is a float, collects an int and counts a String.
         * Callers must parse counts before doing arithmetic with it.
         */
        private float score;
        private int collects;
        private String counts;

        public int getDownloadid() {
            return downloadid;
        }

        public String getFilmid() {
            return filmid;
        }

        public String getSketch() {
            return sketch;
        }

        public String getTitle() {
            return title;
        }

        public String getActors() {
            return actors;
        }

        public String getUnitname() {
            return unitname;
        }

        public float getScore() {
            return score;
        }

        public int getCollects() {
            return collects;
        }

        public String getCounts() {
            return counts;
        }
    }
}
