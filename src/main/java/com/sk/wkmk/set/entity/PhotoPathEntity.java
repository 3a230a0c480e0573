/*
 * Carries a single photo path string, stored and returned unchanged.
 */
package com.sk.wkmk.set.entity;

public class PhotoPathEntity {
    private String photopath;

    public String getPhotopath() {
        return photopath;
    }

    public void setPhotopath(String photopath) {
        this.photopath = photopath;
    }
}
