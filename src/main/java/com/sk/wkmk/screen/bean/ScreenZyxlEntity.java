/*
 * Holds a list of ZyxllistBean entries, each an int id paired with a name, behind plain accessors
 * without checks.
 */
package com.sk.wkmk.screen.bean;

import java.util.List;

public class ScreenZyxlEntity {
    /**
     * Null until setZyxllist is called.
     */
    private List<ZyxllistBean> zyxllist;

    public List<ZyxllistBean> getZyxllist() {
        return zyxllist;
    }

    public void setZyxllist(List<ZyxllistBean> zyxllist) {
        this.zyxllist = zyxllist;
    }

    public static class ZyxllistBean {
        /**
         * An int field, so it defaults to 0.
         */
        private int zyxlid;
        private String zyxlname;

        public int getZyxlid() {
            return zyxlid;
        }

        public void setZyxlid(int zyxlid) {
            this.zyxlid = zyxlid;
        }

        public String getZyxlname() {
            return zyxlname;
        }

        public void setZyxlname(String zyxlname) {
            this.zyxlname = zyxlname;
        }
    }
}
