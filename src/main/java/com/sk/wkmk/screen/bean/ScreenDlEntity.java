/*
 * Holds a list of WkdllistBean entries, each pairing an int id with a name, through plain getters
 * and setters that do no checking.
 */
package com.sk.wkmk.screen.bean;

import java.util.List;

public class ScreenDlEntity {
    /**
     * Null until setWkdllist is called.
     */
    private List<WkdllistBean> wkdllist;

    public List<WkdllistBean> getWkdllist() {
        return wkdllist;
    }

    public void setWkdllist(List<WkdllistBean> wkdllist) {
        this.wkdllist = wkdllist;
    }

    public static class WkdllistBean {
        /**
         * An int field, so it reads 0 when never set.
         */
        private int wkdlid;
        private String name;

        public int getWkdlid() {
            return wkdlid;
        }

        public void setWkdlid(int wkdlid) {
            this.wkdlid = wkdlid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
