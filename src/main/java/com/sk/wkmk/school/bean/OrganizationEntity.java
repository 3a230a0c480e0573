/*
 * Holds one decoded unit-list response: an orgtype string, the iswk and iswkc strings, and three
 * lists of nested entries. City and area entries share the CitylistBean shape, and school entries
 * use SchoollistBean. Other beans in this package reuse both nested types as their own list
 * elements. The class only has getters and setters, with no checks, so each list is stored and
 * returned as the same reference the caller passed in.
 */
package com.sk.wkmk.school.bean;

import java.util.List;

/**
 * 单位列表-通用
 */
public class OrganizationEntity {

    /**
     * Kept as a raw String. Nothing in this class parses or compares it.
     */
    private String orgtype;
    private String iswk;
    private String iswkc;
    /**
     * citylist and arealist share the CitylistBean element type, so code that renders one list can
     * render the other.
     */
    private List<CitylistBean> citylist;
    private List<CitylistBean> arealist;
    /**
     * Null until set. A getter called before the setter returns null, not an empty list.
     */
    private List<SchoollistBean> schoollist;

    public String getOrgtype() {
        return orgtype;
    }

    public void setOrgtype(String orgtype) {
        this.orgtype = orgtype;
    }

    public String getIswk() {
        return iswk;
    }

    public void setIswk(String iswk) {
        this.iswk = iswk;
    }

    public String getIswkc() {
        return iswkc;
    }

    public void setIswkc(String iswkc) {
        this.iswkc = iswkc;
    }

    public List<CitylistBean> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<CitylistBean> citylist) {
        this.citylist = citylist;
    }

    public List<CitylistBean> getArealist() {
        return arealist;
    }

    public void setArealist(List<CitylistBean> arealist) {
        this.arealist = arealist;
    }

    public List<SchoollistBean> getSchoollist() {
        return schoollist;
    }

    public void setSchoollist(List<SchoollistBean> schoollist) {
        this.schoollist = schoollist;
    }

    /**
     * Entry shape for cities and areas. unitid is the only numeric field, and every count is held
     * as a String, so callers must parse counts before doing arithmetic.
     */
    public static class CitylistBean {

        /**
         * A primitive int, so it reads 0 when never set, never null.
         */
        private int unitid;
        private String unitname;
        private String schoolcount;
        private String usercount;
        private String vods1;
        private String vods0;
        private String sketch;

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }

        public String getSketch() {
            return sketch;
        }

        public void setSketch(String sketch) {
            this.sketch = sketch;
        }

        /**
         * Returned exactly as stored. It is null if unset, so check it before parsing or
         * displaying.
         */
        public String getSchoolcount() {
            return schoolcount;
        }

        public void setSchoolcount(String schoolcount) {
            this.schoolcount = schoolcount;
        }

        public String getUsercount() {
            return usercount;
        }

        public void setUsercount(String usercount) {
            this.usercount = usercount;
        }

        public String getVods0() {
            return vods0;
        }

        public void setVods0(String vods0) {
            this.vods0 = vods0;
        }

        public String getVods1() {
            return vods1;
        }

        public void setVods1(String vods1) {
            this.vods1 = vods1;
        }
    }

    /**
     * School entry shape. Unlike CitylistBean it has no schoolcount field and adds doccount.
     * OrganizationInfoSchoolEntity reuses this type for its unit list.
     */
    public static class SchoollistBean {

        private int unitid;
        private String unitname;
        private String usercount;
        private String vods0;
        private String vods1;
        private String sketch;
        /**
         * A String here, while OrganizationInfoEntity keeps its own doccount as an int. Moving a
         * value between the two needs a parse.
         */
        private String doccount;

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }

        public String getSketch() {
            return sketch;
        }

        public void setSketch(String sketch) {
            this.sketch = sketch;
        }

        public String getDoccount() {
            return doccount;
        }

        public void setDoccount(String doccount) {
            this.doccount = doccount;
        }

        public String getUsercount() {
            return usercount;
        }

        public void setUsercount(String usercount) {
            this.usercount = usercount;
        }

        public String getVods0() {
            return vods0;
        }

        public void setVods0(String vods0) {
            this.vods0 = vods0;
        }

        public String getVods1() {
            return vods1;
        }

        public void setVods1(String vods1) {
            this.vods1 = vods1;
        }
    }
}
