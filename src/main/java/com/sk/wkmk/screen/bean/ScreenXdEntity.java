/*
 * Holds a list of XueduanlistBean entries, each pairing an int id with a name. It is a plain data
 * holder whose accessors do no validation.
 */
package com.sk.wkmk.screen.bean;

import java.util.List;

public class ScreenXdEntity {
    /**
     * Stays null until setXueduanlist assigns it.
     */
    private List<XueduanlistBean> xueduanlist;

    public List<XueduanlistBean> getXueduanlist() {
        return xueduanlist;
    }

    public void setXueduanlist(List<XueduanlistBean> xueduanlist) {
        this.xueduanlist = xueduanlist;
    }

    public static class XueduanlistBean {
        /**
         * Defaults to 0 if never assigned.
         */
        private int xueduanid;
        private String name;

        public int getXueduanid() {
            return xueduanid;
        }

        public void setXueduanid(int xueduanid) {
            this.xueduanid = xueduanid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
