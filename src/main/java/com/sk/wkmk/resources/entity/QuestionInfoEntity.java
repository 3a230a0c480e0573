package com.sk.wkmk.resources.entity;

/**
 * 问题的一条回答：文字（type "1"）或语音，可带一张图片 fullimgurl
 */
public class QuestionInfoEntity {

    private String content;
    private String createdate;
    private String fullimgurl;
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
}
