/*
 * Holds a list of TextEntity records in collectlist; the getter returns the stored list itself,
 * which is null until it is set.
 */
package com.sk.wkmk.my.bean;

import com.sk.wkmk.skfile.bean.TextEntity;

import java.util.List;

public class ScTextEntity {
    private List<TextEntity> collectlist;

    public List<TextEntity> getCollectlist() {
        return collectlist;
    }

    public void setCollectlist(List<TextEntity> collectlist) {
        this.collectlist = collectlist;
    }
}
