package com.sk.wkmk.my.bean;

/**
 * 一项任教设置：学科、年级、教材版本
 */
public class TeacherTargetEntiy {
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

    public void setTeachingid(int teachingid) {
        this.teachingid = teachingid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public String getVersionid() {
        return versionid;
    }

    public void setVersionid(String versionid) {
        this.versionid = versionid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getGradename() {
        return gradename;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }
}
