/*
 * greenDAO table of history rows for the general search page, with one tag per row.
 */
package com.sk.wkmk.search.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 综合搜索的历史记录
 */
@Entity
public class SearchEntity {

    /**
     * A Long id with autoincrement lets an entity inserted with a null id receive its key from the
     * database; saveHistory relies on this.
     */
    @Id(autoincrement = true)
    private Long id;
    private String tag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
