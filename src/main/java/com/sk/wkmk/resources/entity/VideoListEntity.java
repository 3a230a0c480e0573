/*
 * Holds a filmlist of VideoEntity items, offered only through a getter.
 */
package com.sk.wkmk.resources.entity;

import java.util.List;

public class VideoListEntity {

    private List<VideoEntity> filmlist;

    public List<VideoEntity> getFilmlist() {
        return filmlist;
    }
}
