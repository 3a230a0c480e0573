/*
 * Holds city entries. Unlike most entities here, each entry also has setters, so code can create
 * or change entries as well as read parsed ones.
 */
package com.sk.wkmk.school.bean;

import java.util.List;

/**
 * 城市列表
 */
public class SchoolCityListEntity {

    private List<CitylistBean> citylist;

    /**
     * Null when no list was set.
     */
    public List<CitylistBean> getCitylist() {
        return citylist;
    }

    /**
     * 城市条目，cityid为0表示全部
     */
    public static class CitylistBean {

        private int cityid;
        private String cityname;

        public int getCityid() {
            return cityid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }
    }
}
