/*
 * Holds a school-list response: the iswk and iswkc strings and a unit list whose elements are
 * OrganizationEntity.SchoollistBean, so school rows share one shape across both responses.
 */
package com.sk.wkmk.school.bean;

import java.util.List;

/**
 * 学校列表
 */
public class OrganizationInfoSchoolEntity {

    private String iswk;
    private String iswkc;
    /**
     * Holds the list reference as passed to the setter; it is null if never set.
     */
    private List<OrganizationEntity.SchoollistBean> unitlist;

    public String getIswk() {
        return iswk;
    }

    public void setIswk(String iswk) {
        this.iswk = iswk;
    }

    public String getIswkc() {
        return iswkc;
    }

    public void setIswkc(String iswkc) {
        this.iswkc = iswkc;
    }

    public List<OrganizationEntity.SchoollistBean> getUnitlist() {
        return unitlist;
    }

    public void setUnitlist(List<OrganizationEntity.SchoollistBean> unitlist) {
        this.unitlist = unitlist;
    }
}
