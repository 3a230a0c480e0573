/*
 * Holds a school search reply: a list of units, each with a numeric id and a display name, with no
 * setters.
 */
package com.sk.wkmk.login.bean;

import java.util.List;

/**
 * 选择学校：按关键字搜索到的学校列表
 */
public class SelectSchoolEntity {

    private List<UnitlistBean> unitlist;

    public List<UnitlistBean> getUnitlist() {
        return unitlist;
    }

    /**
     * One school; SchoolAdapter uses unitname as its row label.
     */
    public static class UnitlistBean {

        private int unitid;
        private String unitname;

        public int getUnitid() {
            return unitid;
        }

        public String getUnitname() {
            return unitname;
        }
    }
}
