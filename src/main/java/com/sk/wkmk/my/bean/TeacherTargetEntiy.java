/*
 * One teaching entry: an int teachingid for the entry itself, and subject, grade and version each
 * kept as a String id plus a display name.
 */
package com.sk.wkmk.my.bean;

/**
 * 一项任教设置：学科、年级、教材版本
 */
public class TeacherTargetEntiy {
    /**
     * An int, unlike the three String ids below. The pick-list beans use int ids, so comparing
     * needs String.valueOf or Integer parsing.
     */
    private int teachingid;
    private String subjectid;
    private String gradeid;
    private String versionid;
    private String subjectname;
    private String gradename;
    private String versionname;

    public int getTeachingid() {
        return teachingid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getGradeid() {
        return gradeid;
    }

    public String getVersionid() {
        return versionid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getGradename() {
        return gradename;
    }

    public String getVersionname() {
        return versionname;
    }
}
