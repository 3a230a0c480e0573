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

    public void setUnitlist(List<UnitlistBean> unitlist) {
        this.unitlist = unitlist;
    }

    public static class UnitlistBean {

        private int unitid;
        private String unitname;

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }
    }
}
