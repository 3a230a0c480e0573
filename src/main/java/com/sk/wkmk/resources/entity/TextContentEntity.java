/*
 * Adds a username field; the parent is fully qualified because it has the same simple name as this
 * class.
 */
package com.sk.wkmk.resources.entity;

/**
 * 文档内容（模块 100501）：PDF 地址、标题、分享地址，另有作者
 */
public class TextContentEntity extends com.sk.wkmk.skfile.bean.TextContentEntity {

    private String username;

    public String getUsername() {
        return username;
    }
}
