/*
 * Holds a parsed list of grades, each an int id and a name. gradelist has no setter, so only code
 * that writes the field directly, such as reflective JSON parsing, can fill it.
 */
package com.sk.wkmk.screen.bean;

import java.util.List;

/**
 * 年级（教材）列表。列表在设置前为 null，使用前需判断。
 */
public class ScreenNjEntity {
    private List<GradelistBean> gradelist;

    public List<GradelistBean> getGradelist() {
        return gradelist;
    }

    public static class GradelistBean {
        /**
         * An int, so it reads 0 if never set.
         */
        private int gradeid;
        private String gradename;

        public int getGradeid() {
            return gradeid;
        }

        public void setGradeid(int gradeid) {
            this.gradeid = gradeid;
        }

        public String getGradename() {
            return gradename;
        }

        public void setGradename(String gradename) {
            this.gradename = gradename;
        }
    }
}
