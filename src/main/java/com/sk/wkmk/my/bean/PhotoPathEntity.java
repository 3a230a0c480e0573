/*
 * Carries a single photo path string, which is null until setPhotopath stores one.
 */
package com.sk.wkmk.my.bean;

/**
 * 图片路径
 */
public class PhotoPathEntity {
    private String photopath;

    public String getPhotopath() {
        return photopath;
    }

    public void setPhotopath(String photopath) {
        this.photopath = photopath;
    }
}
