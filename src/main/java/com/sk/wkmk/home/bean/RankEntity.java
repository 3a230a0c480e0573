/*
 * Holds a competition's award list; each entry pairs an id with a display name, and both can be
 * set after loading.
 */
package com.sk.wkmk.home.bean;

import java.util.List;

/**
 * 比赛的奖项列表
 */
public class RankEntity {

    private List<RanklistBean> ranklist;

    public List<RanklistBean> getRanklist() {
        return ranklist;
    }

    /**
     * One award: rankid is its key and rankname its label.
     */
    public static class RanklistBean {
        private int rankid;
        private String rankname;

        public int getRankid() {
            return rankid;
        }

        public void setRankid(int rankid) {
            this.rankid = rankid;
        }

        public String getRankname() {
            return rankname;
        }

        public void setRankname(String rankname) {
            this.rankname = rankname;
        }
    }
}
