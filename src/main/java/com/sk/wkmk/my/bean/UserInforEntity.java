/*
 * Carries a user's profile values, all as plain strings, through paired getters and setters.
 * Nothing here validates, trims or converts a value, so an id such as userid stays text and must
 * be parsed by whoever needs a number. Any field that was never set reads back as null, and
 * setting a field again simply replaces the earlier value.
 */
package com.sk.wkmk.my.bean;

public class UserInforEntity {

    private String mediaserverurl;
    private String photo;
    private String userid;
    private String username;
    private String unitnid;
    private String unitname;
    private String vods0;
    private String vods1;

    public String getMediaserverurl() {
        return mediaserverurl;
    }

    public void setMediaserverurl(String mediaserverurl) {
        this.mediaserverurl = mediaserverurl;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUnitnid() {
        return unitnid;
    }

    public void setUnitnid(String unitnid) {
        this.unitnid = unitnid;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getVods0() {
        return vods0;
    }

    public void setVods0(String vods0) {
        this.vods0 = vods0;
    }

    public String getVods1() {
        return vods1;
    }

    public void setVods1(String vods1) {
        this.vods1 = vods1;
    }
}
