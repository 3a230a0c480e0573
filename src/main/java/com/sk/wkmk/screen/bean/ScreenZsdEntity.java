/*
 * Holds a list of KnopointlistBean entries, the items that KnopointAdapter uses for both its group
 * rows and its child rows.
 */
package com.sk.wkmk.screen.bean;

import java.util.List;

public class ScreenZsdEntity {
    /**
     * Null until setKnopointlist assigns it.
     */
    private List<KnopointlistBean> knopointlist;

    public List<KnopointlistBean> getKnopointlist() {
        return knopointlist;
    }

    public void setKnopointlist(List<KnopointlistBean> knopointlist) {
        this.knopointlist = knopointlist;
    }

    public static class KnopointlistBean {
        /**
         * Of the four fields, KnopointAdapter reads only title, for the row label.
         */
        private int flag;
        /**
         * A String, while knopointid below is an int.
         */
        private String knopointno;
        /**
         * Reads 0 when it is never set.
         */
        private int knopointid;
        private String title;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getKnopointid() {
            return knopointid;
        }

        public void setKnopointid(int knopointid) {
            this.knopointid = knopointid;
        }

        public String getKnopointno() {
            return knopointno;
        }

        public void setKnopointno(String knopointno) {
            this.knopointno = knopointno;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
