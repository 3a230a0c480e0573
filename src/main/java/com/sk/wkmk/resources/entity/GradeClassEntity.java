/*
 * Holds a list of grade entries, each an int id paired with a name, exposed by plain getters and
 * setters.
 */
package com.sk.wkmk.resources.entity;

import java.util.List;

public class GradeClassEntity {

    /**
     * Null until set; getGradelist returns the very list passed to setGradelist, not a copy.
     */
    private List<GradelistBean> gradelist;

    public List<GradelistBean> getGradelist() {
        return gradelist;
    }

    public void setGradelist(List<GradelistBean> gradelist) {
        this.gradelist = gradelist;
    }

    public static class GradelistBean {

        private int gradeid;
        private String gradename;

        public int getGradeid() {
            return gradeid;
        }

        public String getGradename() {
            return gradename;
        }

        public void setGradeid(int gradeid) {
            this.gradeid = gradeid;
        }

        public void setGradename(String gradename) {
            this.gradename = gradename;
        }
    }
}
