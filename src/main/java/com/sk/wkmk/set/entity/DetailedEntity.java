/*
 * Holds one record with a creation date string, a description, an integer point value and a point
 * type string. Values pass through the setters and getters unchanged, and nothing here parses the
 * date or checks the point range.
 */
package com.sk.wkmk.set.entity;

public class DetailedEntity {
    private String createdate;
    private String descript;
    private int point;
    private String pointtype;

    public String getCreatedate() {
        return createdate;
    }

    public String getDescript() {
        return descript;
    }

    public int getPoint() {
        return point;
    }

    public String getPointtype() {
        return pointtype;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPointtype(String pointtype) {
        this.pointtype = pointtype;
    }
}
