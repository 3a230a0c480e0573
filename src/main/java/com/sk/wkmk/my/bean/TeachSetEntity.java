/*
 * Teacher settings reply: the unit id as a String plus the list of TeacherTargetEntiy teaching
 * entries.
 */
package com.sk.wkmk.my.bean;

import java.util.List;

/**
 * 教师的任教单位和任教设置（最多十项）
 */
public class TeachSetEntity {
    private String unitid;
    private List<TeacherTargetEntiy> teaching;

    public String getUnitid() {
        return unitid;
    }

    public List<TeacherTargetEntiy> getTeaching() {
        return teaching;
    }
}
