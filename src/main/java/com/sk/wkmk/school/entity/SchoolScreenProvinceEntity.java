/*
 * Parsed area list whose entries keep areano as a String; ItemClickListener copies that value into
 * the static SchoolScreenActivity.areaNo.
 */
package com.sk.wkmk.school.entity;

import java.util.List;

/**
 * 地域列表（1007 的回复）：不带参数时是省一级，带 areano 时是该地区的下一级。
 */
public class SchoolScreenProvinceEntity {
    private List<ArealistBean> arealist;

    /**
     * Null when no list was set.
     */
    public List<ArealistBean> getArealist() {
        return arealist;
    }

    /**
     * 一个地区：areano 是地区编号，areaname 是名称。
     */
    public static class ArealistBean {
        private String areano;
        private String areaname;

        public String getAreano() {
            return areano;
        }

        public String getAreaname() {
            return areaname;
        }
    }
}
