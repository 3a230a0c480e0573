/*
 * News item with only a title, read through a getter.
 */
package com.sk.wkmk.home.entity;

/**
 * 首页资讯：标题
 */
public class NewsEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
