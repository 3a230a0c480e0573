/*
 * Subject list reply. subjectid is an int here, while TeacherTargetEntiy keeps subjectid as a
 * String, so matching the two needs a conversion.
 */
package com.sk.wkmk.my.bean;

import java.util.List;

/**
 * 单位开设的学科列表
 */
public class TeacherSubjectEntity {
    private List<SubjectListBean> subjectlist;

    public List<SubjectListBean> getSubjectlist() {
        return subjectlist;
    }

    /**
     * 学科
     */
    public static class SubjectListBean {
        private int subjectid;
        private String subjectname;

        public int getSubjectid() {
            return subjectid;
        }

        public String getSubjectname() {
            return subjectname;
        }
    }
}
