/*
 * Client version reply: a result code, latest version, package URL and media server URL, all
 * Strings exposed read-only.
 */
package com.sk.wkmk.my.bean;

/**
 * 客户端版本信息：最新版本号、安装包地址和文件服务器地址
 */
public class VersionEntity {
    private String result;
    private String version;
    private String url;
    private String mediaserverurl;

    public String getResult() {
        return result;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getMediaserverurl() {
        return mediaserverurl;
    }
}
