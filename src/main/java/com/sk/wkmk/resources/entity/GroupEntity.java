package com.sk.wkmk.resources.entity;

import java.util.List;

/**
 * 专业大类列表（模块 1008，学段 4 至 7）
 */
public class GroupEntity {

    private List<GrouplistBean> grouplist;

    public List<GrouplistBean> getGrouplist() {
        return grouplist;
    }

    public void setGrouplist(List<GrouplistBean> grouplist) {
        this.grouplist = grouplist;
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

        public void setGroupid(int groupid) {
            this.groupid = groupid;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }
    }
}
