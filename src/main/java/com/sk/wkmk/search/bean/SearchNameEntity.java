/*
 * Shared id and name columns for the school, teacher and text history entities. The subclasses
 * carry @Entity; this class does not.
 */
package com.sk.wkmk.search.bean;

import org.greenrobot.greendao.annotation.Id;

/**
 * 一条搜索历史（一个关键字）：学校、教师、文档三张历史表的行
 */
public class SearchNameEntity {

    /**
     * Long rather than long, so a new row can leave the id null for the database to assign.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
