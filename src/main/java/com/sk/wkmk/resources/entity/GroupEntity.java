/*
 * Read-only holder of the group list; each GrouplistBean pairs a numeric groupid with a display
 * name.
 */
package com.sk.wkmk.resources.entity;

import java.util.List;

/**
 * 专业大类列表（模块 1008，学段 4 至 7）
 */
public class GroupEntity {

    private List<GrouplistBean> grouplist;

    /**
     * Null when no list was set.
     */
    public List<GrouplistBean> getGrouplist() {
        return grouplist;
    }

    public static class GrouplistBean {

        private int groupid;
        private String groupname;

        public int getGroupid() {
            return groupid;
        }

        public String getGroupname() {
            return groupname;
        }
    }
}
