/*
 * Carries the area id that SchoolScreenActivity copies into areaNo.
 */
package com.sk.wkmk.school.entity;

public class LocationEntity {
    
    private int areaid;

    public int getAreaid() {
        return areaid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

}
