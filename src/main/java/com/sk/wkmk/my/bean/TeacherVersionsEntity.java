/*
 * Textbook version list reply. versionid is an int here, while TeacherTargetEntiy keeps versionid
 * as a String, so matching the two needs a conversion.
 */
package com.sk.wkmk.my.bean;

import java.util.List;

/**
 * 年级下的教材版本列表
 */
public class TeacherVersionsEntity {
    private List<VersionsListBean> versionslist;

    public List<VersionsListBean> getVersionslist() {
        return versionslist;
    }

    /**
     * 教材版本
     */
    public static class VersionsListBean {
        private int versionid;
        private String versionname;

        public int getVersionid() {
            return versionid;
        }

        public String getVersionname() {
            return versionname;
        }
    }
}
