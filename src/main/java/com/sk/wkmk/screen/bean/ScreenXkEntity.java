/*
 * Carries three lists: GradelistBean, SubjectlistBean and ZydllistBean entries, each an int id
 * paired with a name. Plain getters and setters hold them, and every list stays null until its
 * setter runs.
 */
package com.sk.wkmk.screen.bean;

import java.util.List;

public class ScreenXkEntity {
    /**
     * This field is read and written only through getGradelist and setGradelist. Anything that
     * maps by field name sees cxueduanlist, while Java callers see the Gradelist accessors.
     */
    private List<GradelistBean> cxueduanlist;

    private List<SubjectlistBean> subjectlist;

    private List<ZydllistBean> zydllist;

    public List<SubjectlistBean> getSubjectlist() {
        return subjectlist;
    }

    public void setSubjectlist(List<SubjectlistBean> subjectlist) {
        this.subjectlist = subjectlist;
    }

    public List<ZydllistBean> getZydllist() {
        return zydllist;
    }

    public void setZydllist(List<ZydllistBean> zydllist) {
        this.zydllist = zydllist;
    }

    public List<GradelistBean> getGradelist() {
        return cxueduanlist;
    }

    public void setGradelist(List<GradelistBean> cxueduanlist) {
        this.cxueduanlist = cxueduanlist;
    }

    public static class GradelistBean {
        /**
         * As with the list above, the field names differ from the accessors: getGradeid and
         * setGradeid use cxueduanid, and getGradename and setGradename use name.
         */
        private int cxueduanid;
        private String name;

        public int getGradeid() {
            return cxueduanid;
        }

        public void setGradeid(int gradeid) {
            this.cxueduanid = gradeid;
        }

        public String getGradename() {
            return name;
        }

        public void setGradename(String gradename) {
            this.name = gradename;
        }
    }

    public static class ZydllistBean {
        private int zydlid;
        private String zydlname;

        public int getZydlid() {
            return zydlid;
        }

        public void setZydlid(int zydlid) {
            this.zydlid = zydlid;
        }

        public String getZydlname() {
            return zydlname;
        }

        public void setZydlname(String zydlname) {
            this.zydlname = zydlname;
        }
    }

    public static class SubjectlistBean {
        private int subjectid;
        private String subjectname;

        public int getSubjectid() {
            return subjectid;
        }

        public void setSubjectid(int subjectid) {
            this.subjectid = subjectid;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public void setSubjectname(String subjectname) {
            this.subjectname = subjectname;
        }
    }
}
