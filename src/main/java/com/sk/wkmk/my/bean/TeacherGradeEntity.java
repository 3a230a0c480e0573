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

    public void setGradelist(List<GradeListBean> gradelist) {
        this.gradelist = gradelist;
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
