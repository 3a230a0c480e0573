/*
 * Plain data holder with two lists: image entries with a String contest id and a photo reference,
 * and contest entries with an int contest id, text fields and a unit id. ContestActivity's image
 * pager reads each image entry's photo by position. The type has no logic, so nothing links the
 * two lists beyond what callers do with them.
 */
package com.sk.wkmk.home.bean;

import java.util.List;

public class ContestEntity {

    /**
     * Null until setImglist runs; the getter hands back the stored reference itself, so callers
     * share and can change the same list.
     */
    private List<ImglistBean> imglist;
    private List<ContestlistBean> contestlist;

    public List<ImglistBean> getImglist() {
        return imglist;
    }

    public void setImglist(List<ImglistBean> imglist) {
        this.imglist = imglist;
    }

    public List<ContestlistBean> getContestlist() {
        return contestlist;
    }

    public void setContestlist(List<ContestlistBean> contestlist) {
        this.contestlist = contestlist;
    }

    /**
     * One image entry; contestid is a String here while ContestlistBean uses an int, so matching
     * the two lists needs a conversion.
     */
    public static class ImglistBean {
        private String contestid;
        private String photo;

        public String getContestid() {
            return contestid;
        }

        public void setContestid(String contestid) {
            this.contestid = contestid;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }

    public static class ContestlistBean {

        /**
         * A primitive int, unlike ImglistBean's String contestid, so an unset value reads 0 rather
         * than null, as does unitid.
         */
        private int contestid;
        private String descript;
        private String banner;
        private String title;
        private String gbdate;
        private int unitid;

        public int getContestid() {
            return contestid;
        }

        public void setContestid(int contestid) {
            this.contestid = contestid;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGbdate() {
            return gbdate;
        }

        public void setGbdate(String gbdate) {
            this.gbdate = gbdate;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }
    }
}
