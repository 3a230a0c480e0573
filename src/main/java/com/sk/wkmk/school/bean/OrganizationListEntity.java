/*
 * Wraps a single unit list whose elements reuse OrganizationEntity.CitylistBean, so these rows
 * share the city/area field set.
 */
package com.sk.wkmk.school.bean;

import java.util.List;

/**
 * 单位列表-通用
 */
public class OrganizationListEntity {

    private List<OrganizationEntity.CitylistBean> unitlist;

    public List<OrganizationEntity.CitylistBean> getUnitlist() {
        return unitlist;
    }

    public void setUnitlist(List<OrganizationEntity.CitylistBean> unitlist) {
        this.unitlist = unitlist;
    }
}
