/*
 * Wraps the docfilelist list; getDocfilelist returns null if the list was never filled.
 */
package com.sk.wkmk.skfile.bean;

import java.util.List;

/**
 * 文档列表
 */
public class TextListEntity {

    private List<TextEntity> docfilelist;

    public List<TextEntity> getDocfilelist() {
        return docfilelist;
    }
}
