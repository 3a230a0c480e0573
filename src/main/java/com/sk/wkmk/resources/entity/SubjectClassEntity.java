/*
 * Read-only holder of the subject list; each SubjectlistBean pairs a numeric subjectid with a
 * display name.
 */
package com.sk.wkmk.resources.entity;

import java.util.List;

/**
 * 学科列表（模块 1008，按学段）
 */
public class SubjectClassEntity {

    private List<SubjectlistBean> subjectlist;

    /**
     * Null when no list was set.
     */
    public List<SubjectlistBean> getSubjectlist() {
        return subjectlist;
    }

    public static class SubjectlistBean {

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
