/*
 * Holds the user profile returned for SetFragment's request. SetFragment.dataResult shows
 * username, unitname, photo and the vods, docs and caifu counts. It then caches username, photo
 * and unitnid in the "user" preferences, writing unitnid there as a string.
 */
package com.sk.wkmk.home.entity;

public class SetUserEntity {

    private int caifu;
    private int docs;
    private String photo;
    private String unitname;
    /**
     * SetFragment does not display unitnid; it only saves it under the "unitnid" preference key,
     * converted with String.valueOf.
     */
    private int unitnid;
    /**
     * SetFragment does not read userid from this object; it takes the user id from the "user"
     * preferences instead.
     */
    private int userid;
    private String username;
    private int vods;

    public int getCaifu() {
        return caifu;
    }

    public int getDocs() {
        return docs;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUnitname() {
        return unitname;
    }

    public int getUnitnid() {
        return unitnid;
    }

    public int getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public int getVods() {
        return vods;
    }

    public void setCaifu(int caifu) {
        this.caifu = caifu;
    }

    public void setDocs(int docs) {
        this.docs = docs;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public void setUnitnid(int unitnid) {
        this.unitnid = unitnid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVods(int vods) {
        this.vods = vods;
    }
}
