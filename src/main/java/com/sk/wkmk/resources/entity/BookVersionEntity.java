/*
 * Holds a list of version entries, each pairing an int id with a name, through plain getters and
 * setters that make no checks.
 */
package com.sk.wkmk.resources.entity;

import java.util.List;

public class BookVersionEntity {

    /**
     * Null until setVersionlist is called; the setter stores the given list itself, so later
     * changes to that list show through getVersionlist.
     */
    private List<VersionlistBean> versionlist;

    public List<VersionlistBean> getVersionlist() {
        return versionlist;
    }

    public void setVersionlist(List<VersionlistBean> versionlist) {
        this.versionlist = versionlist;
    }

    public static class VersionlistBean {

        private int versionid;
        private String versionname;

        public int getVersionid() {
            return versionid;
        }

        public String getVersionname() {
            return versionname;
        }

        public void setVersionid(int versionid) {
            this.versionid = versionid;
        }

        public void setVersionname(String versionname) {
            this.versionname = versionname;
        }
    }
}
