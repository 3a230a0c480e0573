/*
 * Response type for the video favourites list: collectlist holds the VideoEntity rows that
 * ScWkFragment receives in its EventBus handler and passes to its adapter.
 */
package com.sk.wkmk.set.entity;

import com.sk.wkmk.resources.entity.VideoEntity;

import java.util.List;

public class ScVideoEntity {
    private List<VideoEntity> collectlist;

    public List<VideoEntity> getCollectlist() {
        return collectlist;
    }

    public void setCollectlist(List<VideoEntity> collectlist) {
        this.collectlist = collectlist;
    }
}
