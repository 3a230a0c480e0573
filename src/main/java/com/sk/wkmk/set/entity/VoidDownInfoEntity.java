/*
 * An ActiveAndroid row for a downloaded video. Each @Column field maps to a column of
 * VoidDownInfoEntity, and the setters fill a new row before it is saved through Model. Only title
 * can be read back through a getter.
 */
package com.sk.wkmk.set.entity;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 已下载微课的信息，由 ActiveAndroid 存在表 VoidDownInfoEntity 中。PlayerActivity 开始下载时写入一行，
 * XzWkFragment 删除下载时按 title 找到缩略图。
 */
@Table(name = "VoidDownInfoEntity")
public class VoidDownInfoEntity extends Model {
    @Column
    private String sketch;

    @Column
    private String title;

    @Column
    private String unitname;

    @Column
    private String username;

    public String getTitle() {
        return title;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
