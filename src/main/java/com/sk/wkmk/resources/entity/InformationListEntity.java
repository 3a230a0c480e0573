/*
 * Pairs a list of InformationEntity items with a string column id; both are stored and returned as
 * given, with no copying or checks.
 */
package com.sk.wkmk.resources.entity;

import java.util.List;

public class InformationListEntity {
    private String columnid;
    private List<InformationEntity> newslist;

    public String getColumnid() {
        return columnid;
    }

    public List<InformationEntity> getNewslist() {
        return newslist;
    }

    public void setColumnid(String columnid) {
        this.columnid = columnid;
    }

    public void setNewslist(List<InformationEntity> newslist) {
        this.newslist = newslist;
    }
}
