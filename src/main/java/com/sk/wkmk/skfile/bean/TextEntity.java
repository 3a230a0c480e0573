package com.sk.wkmk.skfile.bean;

/**
 * 文档
 */
public class TextEntity {

    private int downloadid;

    public int getDownloadid() {
        return downloadid;
    }
}
