/*
 * Carries a user record's counts, photo, school, id and name as plain fields; it implements
 * Serializable, and since every field is an int or String, a whole instance can go through Java
 * object serialization.
 */
package com.sk.wkmk.resources.entity;

import java.io.Serializable;

public class TeacherEntity implements Serializable{

    /**
     * Fixed at 1 so Java serialization does not compute one from the class shape; adding fields
     * keeps old data readable, but an incompatible change to the fields needs a new value.
     */
    private static final long serialVersionUID = 1L;
    private int docs;
    private String photo;
    private int questions;
    private String school;
    private int userid;
    private String username;
    private String userstruts;
    private int vods;

    public int getDocs() {
        return docs;
    }

    public String getPhoto() {
        return photo;
    }

    public int getQuestions() {
        return questions;
    }

    public String getSchool() {
        return school;
    }

    public int getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getUserstruts() {
        return userstruts;
    }

    public int getVods() {
        return vods;
    }

    public void setDocs(int docs) {
        this.docs = docs;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setQuestions(int questions) {
        this.questions = questions;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserstruts(String userstruts) {
        this.userstruts = userstruts;
    }

    public void setVods(int vods) {
        this.vods = vods;
    }
}
