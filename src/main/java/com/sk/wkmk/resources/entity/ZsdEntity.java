/*
 * Holds a list of KnopointlistBean entries, each with an int flag, an int knopointid, a string
 * knopointno and a title, read and written through plain accessors.
 */
package com.sk.wkmk.resources.entity;

import java.util.List;

public class ZsdEntity {

    private List<KnopointlistBean> knopointlist;

    public List<KnopointlistBean> getKnopointlist() {
        return knopointlist;
    }

    public void setKnopointlist(List<KnopointlistBean> knopointlist) {
        this.knopointlist = knopointlist;
    }

    /**
     * Static nested class, so instances need no ZsdEntity; its int fields read 0 and its strings
     * null until set, with no check on any of them.
     */
    public static class KnopointlistBean {

        private int flag;
        private int knopointid;
        private String knopointno;
        private String title;

        public int getFlag() {
            return flag;
        }

        public int getKnopointid() {
            return knopointid;
        }

        public String getKnopointno() {
            return knopointno;
        }

        public String getTitle() {
            return title;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setKnopointid(int knopointid) {
            this.knopointid = knopointid;
        }

        public void setKnopointno(String knopointno) {
            this.knopointno = knopointno;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
