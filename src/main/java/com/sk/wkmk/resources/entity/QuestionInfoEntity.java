package com.sk.wkmk.resources.entity;

/**
 * 问题的一条回答：文字（type "1"）或语音，可带一张图片 fullimgurl
 */
public class QuestionInfoEntity {

    private String content;
    private String createdate;
    private String fullimgurl;
    private String mp3path;
    private int timelength;
    private String type;
    private String username;
    private String userphoto;

    public String getContent() {
        return content;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getFullimgurl() {
        return fullimgurl;
    }

    public String getMp3path() {
        return mp3path;
    }

    public int getTimelength() {
        return timelength;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setFullimgurl(String fullimgurl) {
        this.fullimgurl = fullimgurl;
    }

    public void setMp3path(String mp3path) {
        this.mp3path = mp3path;
    }

    public void setTimelength(int timelength) {
        this.timelength = timelength;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }
}
