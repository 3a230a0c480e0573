/*
 * Response type for the document favourites list: collectlist holds the TextEntity rows that
 * ScWdFragment receives in its EventBus handler and passes to its adapter.
 */
package com.sk.wkmk.set.entity;

import com.sk.wkmk.resources.entity.TextEntity;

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
