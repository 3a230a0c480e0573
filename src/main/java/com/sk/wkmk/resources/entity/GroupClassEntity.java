/*
 * Holds a list of MagorlistBean entries, each an int magorid with a magorname, behind plain
 * accessors that store and return values unchanged.
 */
package com.sk.wkmk.resources.entity;

import java.util.List;

public class GroupClassEntity {

    private List<MagorlistBean> magorlist;

    public List<MagorlistBean> getMagorlist() {
        return magorlist;
    }

    public void setMagorlist(List<MagorlistBean> magorlist) {
        this.magorlist = magorlist;
    }

    public static class MagorlistBean {

        /**
         * Reads 0 until setMagorid is called, so a real id of 0 cannot be told apart from an unset
         * one here.
         */
        private int magorid;
        private String magorname;

        public int getMagorid() {
            return magorid;
        }

        public String getMagorname() {
            return magorname;
        }

        public void setMagorid(int magorid) {
            this.magorid = magorid;
        }

        public void setMagorname(String magorname) {
            this.magorname = magorname;
        }
    }
}
