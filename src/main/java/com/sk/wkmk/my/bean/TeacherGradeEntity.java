/*
 * Grade list reply. gradeid is an int here, while TeacherTargetEntiy keeps gradeid as a String, so
 * matching the two needs a conversion.
 */
package com.sk.wkmk.my.bean;

import java.util.List;

/**
 * 学科下的年级列表
 */
public class TeacherGradeEntity {
    private List<GradeListBean> gradelist;

    public List<GradeListBean> getGradelist() {
        return gradelist;
    }

    /**
     * 年级
     */
    public static class GradeListBean {
        private int gradeid;
        private String gradename;

        public int getGradeid() {
            return gradeid;
        }

        public String getGradename() {
            return gradename;
        }
    }
}
