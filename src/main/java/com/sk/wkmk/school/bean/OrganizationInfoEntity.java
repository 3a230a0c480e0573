/*
 * Holds the detail response for a single unit: totals for schools, users and docs, the vods0/vods1
 * strings, the iswk/iswkc strings, and a nested UnitinfoBean with the unit's descriptive fields.
 * It holds values only, with plain getters and setters and no derived state.
 */
package com.sk.wkmk.school.bean;

public class OrganizationInfoEntity {

    private String schoolcount;
    private String usercount;
    /**
     * The only numeric total in this class. It defaults to 0 when unset, whereas the String totals
     * default to null.
     */
    private int doccount;
    private String vods0;
    private String vods1;
    private String iswk;
    private String iswkc;
    /**
     * Null until set, so reach through getUnitinfo() only after checking it.
     */
    private UnitinfoBean unitinfo;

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

    public int getDoccount() {
        return doccount;
    }

    public void setDoccount(int doccount) {
        this.doccount = doccount;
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

    public UnitinfoBean getUnitinfo() {
        return unitinfo;
    }

    public void setUnitinfo(UnitinfoBean unitinfo) {
        this.unitinfo = unitinfo;
    }

    /**
     * Per-unit descriptive data: id, name, image and page strings, orgtype and two description
     * fields. unitid is an int, and every other field is a String.
     */
    public static class UnitinfoBean {

        private int unitid;
        private String unitname;
        private String banner;
        private String logo;
        private String homepage;
        private String orgtype;
        /**
         * descript and descripturl are separate fields, and nothing in this class links or fills
         * one from the other.
         */
        private String descript;

        private String descripturl;

        public String getDescripturl() {
            return descripturl;
        }

        public void setDescripturl(String descripturl) {
            this.descripturl = descripturl;
        }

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

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getHomepage() {
            return homepage;
        }

        public void setHomepage(String homepage) {
            this.homepage = homepage;
        }

        public String getOrgtype() {
            return orgtype;
        }

        public void setOrgtype(String orgtype) {
            this.orgtype = orgtype;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }
    }
}
