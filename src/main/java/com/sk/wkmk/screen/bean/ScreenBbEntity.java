/*
 * Holds a parsed list of versions, each an int id and a name. versionlist has a getter but no
 * setter, so only code that writes the field directly, such as reflective JSON parsing, can fill
 * it.
 */
package com.sk.wkmk.screen.bean;

import java.util.List;

/**
 * 教材版本列表。列表在设置前为 null，使用前需判断。
 */
public class ScreenBbEntity {
    private List<VersionlistBean> versionlist;

    public List<VersionlistBean> getVersionlist() {
        return versionlist;
    }

    public static class VersionlistBean {
        /**
         * An int, so it reads 0 when the reply never set it.
         */
        private int versionid;
        private String versionname;

        public int getVersionid() {
            return versionid;
        }

        public void setVersionid(int versionid) {
            this.versionid = versionid;
        }

        public String getVersionname() {
            return versionname;
        }

        public void setVersionname(String versionname) {
            this.versionname = versionname;
        }
    }
}
