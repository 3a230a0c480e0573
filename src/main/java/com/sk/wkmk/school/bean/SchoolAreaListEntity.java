/*
 * Holds district entries. Unlike most entities here, each entry also has setters, so code can
 * create or change entries as well as read parsed ones.
 */
package com.sk.wkmk.school.bean;

import java.util.List;

/**
 * 区县列表
 */
public class SchoolAreaListEntity {

    private List<ArealistBean> arealist;

    /**
     * Null when no list was set.
     */
    public List<ArealistBean> getArealist() {
        return arealist;
    }

    /**
     * 区县条目，areaid为0表示全部
     */
    public static class ArealistBean {

        private int areaid;
        private String areaname;

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }
    }
}
