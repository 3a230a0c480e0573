/*
 * Carries a question record's fields and a nested QuestionInfoEntity list through plain accessors,
 * plus one transient int that records local selection state rather than received data.
 */
package com.sk.wkmk.resources.entity;

import java.util.List;

public class QuestionInfoListEntity {

    /**
     * Stored as given, not computed from questions, so it can differ from that list's size.
     */
    private int answercount;
    private String content;
    private String createdate;
    private String mp3path;
    /**
     * Null until setQuestions is called; the given list is kept by reference, not copied.
     */
    private List<QuestionInfoEntity> questions;
    private int timelength;
    private String type;
    private String username;
    private String userphoto;
    /** 点中的回答的位置，只在本机使用 */
    private transient int selectedIndex = -1;

    public int getAnswercount() {
        return answercount;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getMp3path() {
        return mp3path;
    }

    public List<QuestionInfoEntity> getQuestions() {
        return questions;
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

    public void setAnswercount(int answercount) {
        this.answercount = answercount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setMp3path(String mp3path) {
        this.mp3path = mp3path;
    }

    public void setQuestions(List<QuestionInfoEntity> questions) {
        this.questions = questions;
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

    /**
     * Returns -1 until setSelectedIndex is called, because the field starts at -1; check for -1
     * before using it as an index.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * No range check is made; the transient modifier keeps this value out of Java serialization.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
