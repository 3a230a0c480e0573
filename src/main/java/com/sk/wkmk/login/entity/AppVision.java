/*
 * Holds the version reply: a version string and a package URL, both read-only.
 */
package com.sk.wkmk.login.entity;

/**
 * 应用版本：版本号与下载地址
 */
public class AppVision {

    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
