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

    public void setResult(String result) {
        this.result = result;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMediaserverurl() {
        return mediaserverurl;
    }

    public void setMediaserverurl(String mediaserverurl) {
        this.mediaserverurl = mediaserverurl;
    }
}
